// Stand-in for Forge Config API Port (Fabric) fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry (plain; keeps the registrations for the Fabric launch to load).
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public final class NeoForgeConfigRegistry {
    public static final NeoForgeConfigRegistry INSTANCE = new NeoForgeConfigRegistry();

    private final List<ModConfig> configs = new ArrayList<>();

    private NeoForgeConfigRegistry() {
    }

    public ModConfig register(String modId, ModConfig.Type type, IConfigSpec spec) {
        ModConfig config = new ModConfig(type, spec, modId);
        this.configs.add(config);
        return config;
    }

    // The registered configs, in registration order (the launch loads them from its config directory).
    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(this.configs);
    }
}
