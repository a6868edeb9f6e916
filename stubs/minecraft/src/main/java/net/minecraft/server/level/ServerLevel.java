// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel (plain; only what the mod calls).
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
}
