/*
 * Registers every item of the mod: a block item for each plush block and for the workbench, plus
 * standalone items, two of which can be eaten. Each block item's supplier calls get() on its
 * ModBlocks holder. That call relies on blocks being registered before items, which the game's
 * registry order provides.
 */
package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.item.AhkunItem;
import com.lanmeno.cute_buddies.item.BlueIdolItem;
import com.lanmeno.cute_buddies.item.MikuLeekItem;
import com.lanmeno.cute_buddies.item.NeruItem;
import com.lanmeno.cute_buddies.item.NeruPhoneItem;
import com.lanmeno.cute_buddies.item.PinkyShellItem;
import com.lanmeno.cute_buddies.item.PlushieWorkbenchItem;
import com.lanmeno.cute_buddies.item.SoraItem;
import com.lanmeno.cute_buddies.item.TetoBreadItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("cute_buddies");

	public static final DeferredItem<PinkyShellItem> TETO = ITEMS.register("teto", () -> new PinkyShellItem(ModBlocks.TETO.get(), new Item.Properties()));
	public static final DeferredItem<BlueIdolItem> MIKU = ITEMS.register("miku", () -> new BlueIdolItem(ModBlocks.MIKU.get(), new Item.Properties()));
	public static final DeferredItem<NeruItem> NERU = ITEMS.register("neru", () -> new NeruItem(ModBlocks.NERU.get(), new Item.Properties()));
	/**
	 * RARE rarity changes how the item name is styled, and only AHKUN and SORA get it.
	 */
	public static final DeferredItem<AhkunItem> AHKUN = ITEMS.register("ahkun", () -> new AhkunItem(ModBlocks.AHKUN.get(), new Item.Properties().rarity(Rarity.RARE)));
	public static final DeferredItem<SoraItem> SORA = ITEMS.register("sora", () -> new SoraItem(ModBlocks.SORA.get(), new Item.Properties().rarity(Rarity.RARE)));
	public static final DeferredItem<NeruPhoneItem> NERU_PHONE = ITEMS.register("neru_phone", () -> new NeruPhoneItem(new Item.Properties()));
	/**
	 * The modifier 7.5/7 makes nutrition times modifier come out to 7.5, since 7 × 1.0714 ≈ 7.5.
	 */
	public static final DeferredItem<TetoBreadItem> TETO_BREAD = ITEMS.register("teto_bread", () -> new TetoBreadItem(new Item.Properties()
		.food(new FoodProperties.Builder().nutrition(7).saturationModifier(7.5F / 7.0F).build())));
	/**
	 * Setting durability makes the leek a damageable item with a maximum stack size of 1. The food
	 * component still lets it be eaten, with nutrition times modifier giving 4 × 0.75 = 3.
	 */
	public static final DeferredItem<MikuLeekItem> MIKU_LEEK = ITEMS.register("miku_leek", () -> new MikuLeekItem(new Item.Properties()
		.durability(300)
		.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.75F).build())));
	/**
	 * A plain Item with no subclass behaviour.
	 */
	public static final DeferredItem<Item> ENCHIMENTO = ITEMS.register("enchimento", () -> new Item(new Item.Properties()));
	public static final DeferredItem<PlushieWorkbenchItem> PLUSHIE_WORKBENCH = ITEMS.register("plushie_workbench", () -> new PlushieWorkbenchItem(ModBlocks.PLUSHIE_WORKBENCH.get(), new Item.Properties()));

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
