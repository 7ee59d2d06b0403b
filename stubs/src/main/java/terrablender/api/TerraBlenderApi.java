// Stand-in for TerraBlender's TerraBlenderApi: the "terrablender" entry point of a mod.
package terrablender.api;

public interface TerraBlenderApi {
    void onTerraBlenderInitialized();
}
