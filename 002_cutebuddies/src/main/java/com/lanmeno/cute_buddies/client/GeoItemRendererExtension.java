package com.lanmeno.cute_buddies.client;

import java.util.function.Supplier;

import net.minecraft.class_756;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

/**
 * Render provider that creates its item renderer on first use.
 */
public final class GeoItemRendererExtension implements GeoRenderProvider {
    private final Supplier<? extends class_756> rendererFactory;
    private class_756 renderer;

    public GeoItemRendererExtension(Supplier<? extends class_756> rendererFactory) {
        this.rendererFactory = rendererFactory;
    }

    @Override
    public class_756 getGeoItemRenderer() {
        if (this.renderer == null) {
            this.renderer = this.rendererFactory.get();
        }
        return this.renderer;
    }
}
