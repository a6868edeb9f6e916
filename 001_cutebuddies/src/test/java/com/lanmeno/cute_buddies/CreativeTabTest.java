/*
 * Checks the mod's creative tab, looked up by its registry id: the translation key of its title,
 * the TETO icon, and the exact list of ten items it shows, in a fixed order.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.StandInGame;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CreativeTabTest {
    @Test
    void theTabShowsTheTenItemsInOrderUnderTheTetoIcon() {
        StandInGame game = TestGame.get();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("cute_buddies", "cute_buddies"));
        assertEquals("itemGroup.cute_buddies", tab.getDisplayName().getString());
        assertEquals(ModItems.TETO.get(), tab.getIconItem().getItem());

        // The contents are filled only by buildContents, so getDisplayItems is read after this
        // call.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, game.level.registryAccess()));
        assertEquals(List.<Item>of(ModItems.TETO.get(), ModItems.MIKU.get(), ModItems.NERU.get(), ModItems.AHKUN.get(),
                        ModItems.SORA.get(), ModItems.NERU_PHONE.get(), ModItems.TETO_BREAD.get(), ModItems.MIKU_LEEK.get(),
                        ModItems.ENCHIMENTO.get(), ModItems.PLUSHIE_WORKBENCH.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
