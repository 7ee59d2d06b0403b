// Stand-in for TerraBlender's Region: a named share of a dimension's biome layout, by weight.
package terrablender.api;

import net.minecraft.resources.Identifier;

public abstract class Region {
    private final Identifier name;
    private final RegionType type;
    private final int weight;

    public Region(Identifier name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public Identifier getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }
}
