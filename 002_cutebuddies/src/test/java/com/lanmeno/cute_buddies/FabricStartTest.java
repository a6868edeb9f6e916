/*
 * Starts the shared test game once and then makes two checks. Every GeckoLib item in the item
 * registry must hand out render providers, nine in all, and each provider must give an item
 * renderer. The mod's mixin handlers must have been merged into Player and ParticleEngine.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

class FabricStartTest {
    @Test
    void fabricGivesTheItemsTheirRenderersAndAppliesItsOwnMixins() {
        // Runs the one-time launch before the item registry is walked, so the mod's items are
        // registered by then.
        TestGame.get();
        List<GeoRenderProvider> providers = new ArrayList<>();
        for (var item : BuiltInRegistries.ITEM) {
            if (item instanceof GeoItem geoItem) {
                geoItem.createGeoRenderer(providers::add);
            }
        }
        // Counts providers, not items, so an item that handed out two providers would count twice.
        assertEquals(9, providers.size());
        providers.forEach(provider -> assertNotNull(provider.getGeoItemRenderer()));

        // Mixin merges a handler into its target class under a prefixed name, so only the end of
        // each method name is matched.
        assertTrue(Arrays.stream(Player.class.getDeclaredMethods()).anyMatch(method -> method.getName().endsWith("useShearsForPlushies")));
        assertTrue(Arrays.stream(ParticleEngine.class.getDeclaredMethods()).anyMatch(method -> method.getName().endsWith("replaceWorkbenchHitParticle")));
    }
}
