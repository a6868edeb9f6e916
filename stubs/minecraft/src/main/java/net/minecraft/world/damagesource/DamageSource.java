// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSource (plain; only what the mod calls).
package net.minecraft.world.damagesource;

public class DamageSource {
}
