// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.UseAnim (plain; only what the mod calls).
package net.minecraft.world.item;

/**
 * Minecraft also has DRINK, BLOCK, BOW and other values.
 */
public enum UseAnim {
    NONE,
    EAT
}
