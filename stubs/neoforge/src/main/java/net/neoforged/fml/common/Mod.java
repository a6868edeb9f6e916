// Stand-in for NeoForge 21.1 (FML) net.neoforged.fml.common.Mod (plain).
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
