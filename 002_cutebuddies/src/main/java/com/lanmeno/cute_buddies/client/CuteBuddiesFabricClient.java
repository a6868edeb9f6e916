/*
 * Client entry point that wires the mod's client-only pieces: networking, block entity renderers,
 * particle providers, the workbench menu screen, a player render layer and an item model property.
 * It then hooks the workbench placement preview into world rendering. Every registry entry is read
 * with .get(), so those objects must already be registered when onInitializeClient runs.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.client.particle.MikuLeekEatParticle;
import com.lanmeno.cute_buddies.client.particle.MikuLeekHealParticle;
import com.lanmeno.cute_buddies.client.particle.NeruPhoneUseParticle;
import com.lanmeno.cute_buddies.client.particle.PlushieWorkbenchBreakParticle;
import com.lanmeno.cute_buddies.client.particle.TetoBreadEatParticle;
import com.lanmeno.cute_buddies.client.particle.TetoBreadRepulsionParticle;
import com.lanmeno.cute_buddies.client.renderer.AhkunRenderer;
import com.lanmeno.cute_buddies.client.renderer.BlueIdolRenderer;
import com.lanmeno.cute_buddies.client.renderer.NeruRenderer;
import com.lanmeno.cute_buddies.client.renderer.PinkyShellRenderer;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchRenderer;
import com.lanmeno.cute_buddies.client.renderer.SoraRenderer;
import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.network.ModNetworking;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModMenus;
import com.lanmeno.cute_buddies.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;

public final class CuteBuddiesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModNetworking.registerClient();
        registerBlockEntityRenderers();
        registerParticles();
        registerScreens();
        registerPlayerLayers();
        registerItemProperties();

        // Called on each world render after translucent geometry; the preview returns early unless
        // a workbench is held and aimed at a block.
        WorldRenderEvents.AFTER_TRANSLUCENT.register(PlushieWorkbenchPlacementPreview::render);
    }

    /**
     * Each block entity type gets a factory that ignores the renderer context argument and builds
     * a new renderer instance.
     */
    private static void registerBlockEntityRenderers() {
        BlockEntityRendererRegistry.register(ModBlockEntities.TETO.get(), ignored -> new PinkyShellRenderer());
        BlockEntityRendererRegistry.register(ModBlockEntities.MIKU.get(), ignored -> new BlueIdolRenderer());
        BlockEntityRendererRegistry.register(ModBlockEntities.NERU.get(), ignored -> new NeruRenderer());
        BlockEntityRendererRegistry.register(ModBlockEntities.AHKUN.get(), ignored -> new AhkunRenderer());
        BlockEntityRendererRegistry.register(ModBlockEntities.SORA.get(), ignored -> new SoraRenderer());
        BlockEntityRendererRegistry.register(ModBlockEntities.PLUSHIE_WORKBENCH.get(), ignored -> new PlushieWorkbenchRenderer());
    }

    /**
     * Maps each mod particle type to the provider that creates its particles from the sprite set
     * it is given.
     */
    private static void registerParticles() {
        ParticleFactoryRegistry particles = ParticleFactoryRegistry.getInstance();
        particles.register(ModParticles.TETO_BREAD_EAT.get(), TetoBreadEatParticle.Provider::new);
        particles.register(ModParticles.TETO_BREAD_REPULSION.get(), TetoBreadRepulsionParticle.Provider::new);
        // The size is read from config when this lambda builds the provider, and that captured
        // value is used for every particle the provider creates.
        particles.register(ModParticles.NERU_PHONE_USE.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                CuteBuddiesConfig.NERU_PHONE_PARTICLE_SIZE.get().floatValue()
        ));
        // Same provider class as the normal phone particle, with a separate config value for the
        // small size.
        particles.register(ModParticles.NERU_PHONE_USE_SMALL.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_SIZE.get().floatValue()
        ));
        particles.register(ModParticles.MIKU_LEEK_EAT.get(), MikuLeekEatParticle.Provider::new);
        // The leek exclamation reuses the phone-use particle provider with a fixed size of 0.28
        // instead of a config value.
        particles.register(ModParticles.MIKU_LEEK_EXCLAMATION.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                0.28F
        ));
        particles.register(ModParticles.MIKU_LEEK_HEAL.get(), MikuLeekHealParticle.Provider::new);
        particles.register(ModParticles.PLUSHIE_WORKBENCH_BREAK.get(), PlushieWorkbenchBreakParticle.Provider::new);
    }

    /**
     * Opens PlushieWorkbenchScreen for the workbench menu type; the lambda passes the menu,
     * inventory and title straight through.
     */
    private static void registerScreens() {
        MenuScreens.register(
                ModMenus.PLUSHIE_WORKBENCH.get(),
                (containerMenu, playerInventory, title) -> new PlushieWorkbenchScreen(containerMenu, playerInventory, title)
        );
    }

    private static void registerPlayerLayers() {
        // The callback fires for every living entity renderer, and the instanceof check limits the
        // leek overlay layer to player renderers.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
            if (renderer instanceof PlayerRenderer playerRenderer) {
                helper.register(new MikuLeekOverlayLayer(playerRenderer));
            }
        });
    }

    private static void registerItemProperties() {
        // Exposes the stack's count as the property cute_buddies:stack_count, so item model
        // overrides can switch models by count; e.g. a stack of 5 reports 5.0.
        ItemProperties.register(
                ModItems.ENCHIMENTO.get(),
                ResourceLocation.fromNamespaceAndPath("cute_buddies", "stack_count"),
                (stack, level, entity, seed) -> stack.getCount()
        );
    }
}
