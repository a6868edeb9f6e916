// Stand-in for NeoForge 21.1 (FML) net.neoforged.fml.config.IConfigSpec (plain).
package net.neoforged.fml.config;

import java.nio.file.Path;
import java.util.Map;

public interface IConfigSpec {
    void load(Path file);

    Map<String, Object> values();
}
