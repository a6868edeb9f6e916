// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSource (plain; where damage comes from is not kept).
package net.minecraft.world.damagesource;

public class DamageSource {
}
