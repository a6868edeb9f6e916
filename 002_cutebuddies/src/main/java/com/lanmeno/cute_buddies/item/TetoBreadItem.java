/*
 * Teto bread, an item capped at 16 per stack and drawn by its own GeckoLib renderer with no
 * animations, that passes each tick of eating and the finished eat to the bread event handler.
 */
package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.renderer.TetoBreadItemRenderer;
import com.lanmeno.cute_buddies.event.TetoBreadEatEvent;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TetoBreadItem extends Item implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public TetoBreadItem(Properties properties) {
        // The stack size is set to 16 here, over whatever the given properties held.
        super(properties.stacksTo(16));
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        // The handler runs on every tick the item is in use, before the normal use tick.
        TetoBreadEatEvent.using(stack, entity);
        super.onUseTick(level, entity, stack, remainingUseDuration);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Eating can shrink the stack inside super, so a copy keeps the item and count as they
        // were for the handler.
        ItemStack consumedStack = stack.copy();
        ItemStack result = super.finishUsingItem(stack, level, entity);
        // The handler runs after the normal eating has finished and sees the copy, not the
        // shrunken stack.
        TetoBreadEatEvent.consumed(consumedStack, entity);
        return result;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoItemRendererExtension(TetoBreadItemRenderer::new));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
