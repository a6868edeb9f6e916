// Stand-in for NeoForge 21.1 (FML) net.neoforged.fml.config.ModConfig (plain).
package net.neoforged.fml.config;

import java.nio.file.Path;
import java.util.Locale;

public class ModConfig {
    private final IConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public IConfigSpec getSpec() {
        return this.spec;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void load(Path configDir) {
        this.spec.load(configDir.resolve(this.fileName));
    }

    /**
     * Only COMMON exists here; NeoForge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
