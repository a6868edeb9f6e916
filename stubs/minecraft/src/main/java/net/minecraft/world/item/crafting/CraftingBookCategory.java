// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.CraftingBookCategory (plain; only what the mod's data names).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.Locale;

public enum CraftingBookCategory {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC;

    public static final Codec<CraftingBookCategory> CODEC = Codec.STRING.xmap(
            name -> {
                for (CraftingBookCategory category : values()) {
                    if (category.getSerializedName().equals(name)) {
                        return category;
                    }
                }
                throw new IllegalArgumentException("Unknown crafting book category: " + name);
            },
            CraftingBookCategory::getSerializedName);

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
