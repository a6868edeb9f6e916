// Stand-in for NeoForge 21.1 net.neoforged.api.distmarker.Dist (plain).
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
