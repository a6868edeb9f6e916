/*
 * Checks what a NeoForge launch wires up: nine item client extensions, each with a custom
 * renderer, a client extension for the workbench block, and a single JEI category whose five
 * recipes have the workbench item as first catalyst.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.lanmeno.cute_buddies.registry.ModItems;

import mezz.jei.runtime.JeiRuntimeStandIn;
import net.neoforged.fml.loading.NeoForgeLaunch;

import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    @Test
    void neoForgeGivesTheItemsTheirRenderersAndCallsTheJeiPlugin() {
        NeoForgeLaunch launch = TestGame.launch();
        assertEquals(9, launch.clientExtensions.getItemExtensions().size());
        launch.clientExtensions.getItemExtensions().values().forEach(extension -> assertNotNull(extension.getCustomRenderer()));
        assertNotNull(launch.clientExtensions.getBlockExtensions().get(com.lanmeno.cute_buddies.registry.ModBlocks.PLUSHIE_WORKBENCH.get()));

        JeiRuntimeStandIn jei = launch.jei;
        assertEquals(1, jei.getRecipeCategories().size());
        var type = jei.getRecipeCategories().get(0).getRecipeType();
        assertEquals(5, jei.getRecipes(type).size());
        assertEquals(ModItems.PLUSHIE_WORKBENCH.get(), jei.getCatalysts(type).get(0).getItem());
    }
}
