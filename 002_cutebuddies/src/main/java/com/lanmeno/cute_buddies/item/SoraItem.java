/*
 * Block item for the Sora plush that renders through GeckoLib with its own item renderer; its one
 * controller stays stopped until the block entity's interaction animation is triggered on it.
 */
package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.renderer.SoraItemRenderer;
import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SoraItem extends BlockItem implements GeoItem{

    /**
     * Per-item GeckoLib animation cache, created once with the item.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    
    public SoraItem(Block block, Properties settings) {
        super(block, settings);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Wraps the Sora item renderer's constructor so GeckoLib builds that renderer for this
        // item.
        consumer.accept(new GeoItemRendererExtension(SoraItemRenderer::new));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The state handler always returns STOP, so nothing plays on its own; triggering
        // "interaction" plays the block entity's interaction animation with no blend time.
        controllers.add(new AnimationController<>(this, "plush_controller", 0, state -> PlayState.STOP)
            .triggerableAnim("interaction", SoraBlockEntity.INTERACTION_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

}
