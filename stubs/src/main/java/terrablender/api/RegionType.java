// Stand-in for TerraBlender's RegionType: which dimension a region belongs to.
package terrablender.api;

public enum RegionType {
    OVERWORLD
}
