/*
 * Supplies GeckoLib with an item renderer that the given factory builds on first request, then
 * returns the same instance on every later call.
 */
package com.lanmeno.cute_buddies.client;

import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

/**
 * Render provider that creates its item renderer on first use.
 */
public final class GeoItemRendererExtension implements GeoRenderProvider {
    private final Supplier<? extends BlockEntityWithoutLevelRenderer> rendererFactory;
    private BlockEntityWithoutLevelRenderer renderer;

    public GeoItemRendererExtension(Supplier<? extends BlockEntityWithoutLevelRenderer> rendererFactory) {
        this.rendererFactory = rendererFactory;
    }

    @Override
    public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
        // If the factory returns null the field stays null, so the factory is called again on the
        // next request.
        if (this.renderer == null) {
            this.renderer = this.rendererFactory.get();
        }
        return this.renderer;
    }
}
