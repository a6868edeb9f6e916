package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.renderer.MikuLeekItemRenderer;
import com.lanmeno.cute_buddies.event.MikuLeekGameplayEvent;
import com.lanmeno.cute_buddies.event.TetoBreadEatEvent;

import java.util.function.Consumer;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class MikuLeekItem extends class_1792 implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MikuLeekItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoItemRendererExtension(MikuLeekItemRenderer::new));
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
        TetoBreadEatEvent.using(stack, entity);
        super.method_7852(level, entity, stack, remainingUseDuration);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        class_1799 consumedStack = stack.method_7972();
        class_1799 result = super.method_7861(stack, level, entity);
        MikuLeekGameplayEvent.consumed(consumedStack, entity);
        return result;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
