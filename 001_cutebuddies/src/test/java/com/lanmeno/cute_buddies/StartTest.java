/*
 * Checks, after TestGame has loaded the mod once, that its content is registered in the expected
 * numbers per registry and that its single workbench recipe type holds five recipes. It then
 * checks that the client side is wired up: renderers, particle providers, the menu screen and an
 * item property. Last, it confirms that two mixins have changed vanilla classes.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.api.ParrotPhoneDanceAccess;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModMenus;

import java.util.Arrays;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.StandInGame;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Counts only the keys in the cute_buddies namespace, so vanilla entries and other mods do not
     * affect the numbers.
     */
    private static long modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("cute_buddies")).count();
    }

    @Test
    void theLoaderRegistersTheModAndAppliesItsMixins() {
        StandInGame game = TestGame.get();
        assertEquals(6, modIds(BuiltInRegistries.BLOCK));
        assertEquals(10, modIds(BuiltInRegistries.ITEM));
        assertEquals(6, modIds(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(32, modIds(BuiltInRegistries.SOUND_EVENT));
        assertEquals(8, modIds(BuiltInRegistries.PARTICLE_TYPE));
        // Each of these five registries must hold exactly one of the mod's entries. The registry's
        // own key is used as the failure message, so a mismatch names the registry.
        for (Registry<?> single : new Registry<?>[] {BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.MENU,
                BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB}) {
            assertEquals(1, modIds(single), single.key().location().toString());
        }
        // Counts the recipes in the server's recipe manager whose type is the mod's
        // plushie_workbench recipe type.
        assertEquals(5, game.server.getRecipeManager().getRecipes().stream()
                .filter(recipe -> recipe.value().getType() == BuiltInRegistries.RECIPE_TYPE.get(ResourceLocation.fromNamespaceAndPath("cute_buddies", "plushie_workbench")))
                .count());

        // Walks every block in the registry, vanilla ones included. For each EntityBlock it builds
        // a block entity at BlockPos.ZERO and requires the dispatcher to return a renderer for it.
        for (Block block : BuiltInRegistries.BLOCK) {
            if (block instanceof EntityBlock entityBlock) {
                assertNotNull(game.minecraft.getBlockEntityRenderDispatcher()
                        .getRenderer(entityBlock.newBlockEntity(BlockPos.ZERO, block.defaultBlockState())));
            }
        }
        for (ResourceLocation id : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            if (id.getNamespace().equals("cute_buddies")) {
                // A null from createParticle would mean no provider is registered for this mod
                // particle type. The id names the failing type.
                assertNotNull(game.minecraft.particleEngine.createParticle(
                        (SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.get(id), 0, 64, 0, 0, 0, 0), id.toString());
            }
        }
        assertNotNull(MenuScreens.getConstructor(ModMenus.PLUSHIE_WORKBENCH.get()));
        ItemStack filling = new ItemStack(ModItems.ENCHIMENTO.get(), 5);
        // The stack_count property, read with no level or entity and a seed of 0, must return the
        // stack size: 5.0 for five of ENCHIMENTO.
        assertEquals(5.0F, ItemProperties.getProperty(filling, ResourceLocation.fromNamespaceAndPath("cute_buddies", "stack_count"))
                .unclampedCall(filling, null, null, 0));

        assertTrue(ParrotPhoneDanceAccess.class.isAssignableFrom(Parrot.class));
        // Matches by name suffix rather than the exact name, so a prefix added to the merged
        // method's name still passes.
        assertTrue(Arrays.stream(LivingEntity.class.getDeclaredMethods()).anyMatch(method -> method.getName().endsWith("suppressEatingParticles")));
    }
}
