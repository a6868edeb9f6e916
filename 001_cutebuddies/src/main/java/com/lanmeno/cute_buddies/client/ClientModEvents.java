/*
 * Client-only mod-bus registrations that tie the mod's registered objects to their client
 * rendering, particles and screens. Each subscriber runs once, during its matching registration
 * event, so nothing here runs per frame. The later frames use whatever gets registered here. Block
 * entities get renderers and every player skin gets an extra overlay layer. Items get custom
 * renderers that are built lazily through GeoItemRendererExtension, particle types get
 * sprite-based providers, and the workbench menu gets its screen.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.client.particle.MikuLeekEatParticle;
import com.lanmeno.cute_buddies.client.particle.MikuLeekHealParticle;
import com.lanmeno.cute_buddies.client.particle.NeruPhoneUseParticle;
import com.lanmeno.cute_buddies.client.particle.PlushieWorkbenchBreakParticle;
import com.lanmeno.cute_buddies.client.particle.TetoBreadEatParticle;
import com.lanmeno.cute_buddies.client.particle.TetoBreadRepulsionParticle;
import com.lanmeno.cute_buddies.client.renderer.AhkunItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.AhkunRenderer;
import com.lanmeno.cute_buddies.client.renderer.BlueIdolItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.BlueIdolRenderer;
import com.lanmeno.cute_buddies.client.renderer.MikuLeekItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.NeruItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.NeruPhoneItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.NeruRenderer;
import com.lanmeno.cute_buddies.client.renderer.PinkyShellItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.PinkyShellRenderer;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchRenderer;
import com.lanmeno.cute_buddies.client.renderer.SoraItemRenderer;
import com.lanmeno.cute_buddies.client.renderer.SoraRenderer;
import com.lanmeno.cute_buddies.client.renderer.TetoBreadItemRenderer;
import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModMenus;
import com.lanmeno.cute_buddies.registry.ModParticles;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "cute_buddies", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each factory ignores the context and builds a fresh renderer. Each of the six block
        // entity types gets its own renderer class.
        event.registerBlockEntityRenderer(ModBlockEntities.TETO.get(), context -> new PinkyShellRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.MIKU.get(), context -> new BlueIdolRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.NERU.get(), context -> new NeruRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.AHKUN.get(), context -> new AhkunRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.SORA.get(), context -> new SoraRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.PLUSHIE_WORKBENCH.get(), context -> new PlushieWorkbenchRenderer());
    }

    @SubscribeEvent
    public static void registerPlayerLayers(EntityRenderersEvent.AddLayers event) {
        // Every player model name from getSkins has its own PlayerRenderer, so the leek overlay
        // must be added to each one for the aura to show on players of every model.
        for (var modelName : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(modelName);
            // A model name that has no PlayerRenderer is skipped rather than given a layer.
            if (renderer != null) {
                renderer.addLayer(new MikuLeekOverlayLayer(renderer));
            }
        }
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // The workbench spawns its own hit particle and suppresses the default destroy particles.
        event.registerBlock(new IClientBlockExtensions() {
            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine particleEngine) {
                // Spawns one workbench break particle at the exact point the crosshair hit, with
                // zero velocity, so the feedback stays where the player struck.
                Vec3 location = target.getLocation();
                particleEngine.createParticle(
                        ModParticles.PLUSHIE_WORKBENCH_BREAK.get(),
                        location.x,
                        location.y,
                        location.z,
                        0.0D,
                        0.0D,
                        0.0D
                );
                // Returning true marks the hit effect as handled, which keeps the default hit
                // particles from also spawning on top of this one.
                return true;
            }

            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine particleEngine) {
                // No particle is spawned here at all, and returning true alone keeps the defaults
                // away, so breaking the workbench adds no particles from this method.
                return true;
            }
        }, ModBlocks.PLUSHIE_WORKBENCH.get());

        // Each item gets its own extension that holds a constructor reference, so its renderer is
        // built the first time the game asks for it, not during registration.
        event.registerItem(new GeoItemRendererExtension(PinkyShellItemRenderer::new), ModItems.TETO.get());
        event.registerItem(new GeoItemRendererExtension(BlueIdolItemRenderer::new), ModItems.MIKU.get());
        event.registerItem(new GeoItemRendererExtension(NeruItemRenderer::new), ModItems.NERU.get());
        event.registerItem(new GeoItemRendererExtension(AhkunItemRenderer::new), ModItems.AHKUN.get());
        event.registerItem(new GeoItemRendererExtension(SoraItemRenderer::new), ModItems.SORA.get());
        event.registerItem(new GeoItemRendererExtension(NeruPhoneItemRenderer::new), ModItems.NERU_PHONE.get());
        event.registerItem(new GeoItemRendererExtension(TetoBreadItemRenderer::new), ModItems.TETO_BREAD.get());
        event.registerItem(new GeoItemRendererExtension(MikuLeekItemRenderer::new), ModItems.MIKU_LEEK.get());
        event.registerItem(new GeoItemRendererExtension(PlushieWorkbenchItemRenderer::new), ModItems.PLUSHIE_WORKBENCH.get());
        // Gives ENCHIMENTO a stack_count property equal to the raw stack size, so its item model
        // can choose a variant by count. A stack of 12 reports 12.0, which meets an override
        // threshold of 10 but not one of 16.
        ItemProperties.register(
                ModItems.ENCHIMENTO.get(),
                ResourceLocation.fromNamespaceAndPath("cute_buddies", "stack_count"),
                (stack, level, entity, seed) -> stack.getCount()
        );
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.TETO_BREAD_EAT.get(), TetoBreadEatParticle.Provider::new);
        event.registerSpriteSet(ModParticles.TETO_BREAD_REPULSION.get(), TetoBreadRepulsionParticle.Provider::new);
        // Both phone particle types share one provider class and differ only in size. The size is
        // read from CuteBuddiesConfig when this factory builds the provider, so it is fixed per
        // provider and not looked up for each particle.
        event.registerSpriteSet(ModParticles.NERU_PHONE_USE.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                CuteBuddiesConfig.NERU_PHONE_PARTICLE_SIZE.get().floatValue()));
        event.registerSpriteSet(ModParticles.NERU_PHONE_USE_SMALL.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_SIZE.get().floatValue()));
        event.registerSpriteSet(ModParticles.MIKU_LEEK_EAT.get(), MikuLeekEatParticle.Provider::new);
        // The leek exclamation reuses the phone particle's provider with a fixed size of 0.28
        // instead of a config value, so it differs from the phone particles only in its own sprite
        // set.
        event.registerSpriteSet(ModParticles.MIKU_LEEK_EXCLAMATION.get(), sprites -> new NeruPhoneUseParticle.Provider(
                sprites,
                0.28F));
        event.registerSpriteSet(ModParticles.MIKU_LEEK_HEAL.get(), MikuLeekHealParticle.Provider::new);
        event.registerSpriteSet(ModParticles.PLUSHIE_WORKBENCH_BREAK.get(), PlushieWorkbenchBreakParticle.Provider::new);
    }

    @SubscribeEvent
    public static void registerMenuScreens(RegisterMenuScreensEvent event) {
        // The lambda passes the menu, inventory and title straight through to the workbench screen
        // for this menu type.
        event.register(
                ModMenus.PLUSHIE_WORKBENCH.get(),
                (menu, inventory, title) -> new PlushieWorkbenchScreen(menu, inventory, title)
        );
    }
}
