// Stand-in for Forge Config API Port (Fabric) fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry (plain).
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public final class NeoForgeConfigRegistry {
    public static final NeoForgeConfigRegistry INSTANCE = new NeoForgeConfigRegistry();

    private final List<ModConfig> configs = new ArrayList<>();

    public ModConfig register(String modId, ModConfig.Type type, IConfigSpec spec) {
        ModConfig config = new ModConfig(type, spec, modId);
        this.configs.add(config);
        return config;
    }

    public List<ModConfig> getConfigs() {
        return this.configs;
    }
}
