// Stand-in for Minecraft's PackOutput: the folder a data generator writes packs into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(switch (target) {
            case DATA_PACK -> "data";
            case RESOURCE_PACK -> "assets";
        }), kind);
    }

    /**
     * Two targets only; Minecraft's Target also has REPORTS, for a reports folder.
     */
    public enum Target {
        DATA_PACK,
        RESOURCE_PACK
    }

    public record PathProvider(Path root, String kind) {
        public Path json(Identifier id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        }
    }
}
