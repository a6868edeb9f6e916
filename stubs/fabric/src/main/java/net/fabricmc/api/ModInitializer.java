// Stand-in for Fabric Loader net.fabricmc.api.ModInitializer (the "main" entry point).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
