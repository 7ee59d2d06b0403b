// Stand-in for Minecraft's RecipeCategory: the recipe book folder a recipe's unlock sits in.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT("combat"),
    TOOLS("tools");

    private final String folderName;

    RecipeCategory(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
