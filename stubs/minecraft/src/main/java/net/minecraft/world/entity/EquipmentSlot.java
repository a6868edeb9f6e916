// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EquipmentSlot (plain; the slots the stand-in game uses).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
