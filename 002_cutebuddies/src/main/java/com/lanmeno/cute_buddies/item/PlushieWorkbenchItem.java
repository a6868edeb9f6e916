/*
 * Block item for the plushie workbench that draws its model with its own GeckoLib item renderer
 * and registers no animation controllers, so nothing on the item is animated.
 */
package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchItemRenderer;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class PlushieWorkbenchItem extends BlockItem implements GeoItem {
    
    /**
     * Per-item GeckoLib animation cache, created once with the item.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    
    public PlushieWorkbenchItem(Block block, Properties properties) {
        super(block, properties);
    }
    
    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Wraps the workbench item renderer's constructor so GeckoLib builds that renderer for
        // this item.
        consumer.accept(new GeoItemRendererExtension(PlushieWorkbenchItemRenderer::new));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
    
}
