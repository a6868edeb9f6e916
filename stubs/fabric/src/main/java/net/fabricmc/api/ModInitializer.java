// Stand-in for Fabric Loader net.fabricmc.api.ModInitializer (the "main" entry point).
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
