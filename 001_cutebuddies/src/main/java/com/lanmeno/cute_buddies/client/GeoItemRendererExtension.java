/*
 * Supplies an item's custom renderer, building it from the given factory only on the first request
 * and reusing that instance afterwards. Registering many items therefore builds nothing until each
 * one is first asked for its renderer.
 */
package com.lanmeno.cute_buddies.client;

import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public final class GeoItemRendererExtension implements IClientItemExtensions {
    private final Supplier<? extends BlockEntityWithoutLevelRenderer> rendererFactory;
    private BlockEntityWithoutLevelRenderer renderer;

    public GeoItemRendererExtension(Supplier<? extends BlockEntityWithoutLevelRenderer> rendererFactory) {
        this.rendererFactory = rendererFactory;
    }

    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        if (this.renderer == null) {
            this.renderer = this.rendererFactory.get();
        }
        return this.renderer;
    }
}
