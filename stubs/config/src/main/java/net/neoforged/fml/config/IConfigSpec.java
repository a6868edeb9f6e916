// Stand-in for NeoForge 21.1 (FML) net.neoforged.fml.config.IConfigSpec (plain; what a loader needs to load a spec).
package net.neoforged.fml.config;

import java.nio.file.Path;
import java.util.Map;

public interface IConfigSpec {
    // Reads the TOML file (writing it with the defaults when missing, correcting bad values and writing them back).
    void load(Path file);

    // The values in force, by dotted path, in the order they were defined.
    Map<String, Object> values();
}
