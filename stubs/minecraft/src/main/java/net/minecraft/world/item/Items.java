// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Items (plain; only what the mod calls).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

// Only the vanilla items the mod, its recipes and its tests name (plain items but the axe: the stand-in has no vanilla
// blocks).
public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item WHITE_WOOL = register("white_wool", new Item.Properties());
    public static final Item OAK_PLANKS = register("oak_planks", new Item.Properties());
    public static final Item STRING = register("string", new Item.Properties());
    public static final Item PINK_DYE = register("pink_dye", new Item.Properties());
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye", new Item.Properties());
    public static final Item CYAN_DYE = register("cyan_dye", new Item.Properties());
    public static final Item YELLOW_DYE = register("yellow_dye", new Item.Properties());
    public static final Item SHEARS = register("shears", new Item.Properties().durability(238));
    public static final Item IRON_AXE = Registry.register(BuiltInRegistries.ITEM, "minecraft:iron_axe",
            new AxeItem(new Item.Properties().durability(250)));

    private static Item register(String name, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, "minecraft:" + name, new Item(properties));
    }
}
