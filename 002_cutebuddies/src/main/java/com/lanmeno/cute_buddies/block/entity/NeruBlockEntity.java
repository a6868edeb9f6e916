/*
 * Gives a plush block its interaction animation through GeckoLib. The single controller's handler
 * always returns STOP, which keeps the model still except while the CUDDLE trigger is playing.
 * playInteractionAnimation is the entry point from InteractivePlushBlockEntity: it stops the
 * triggered animation, then triggers it, so each call plays it from the beginning.
 */
package com.lanmeno.cute_buddies.block.entity;

import com.lanmeno.cute_buddies.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NeruBlockEntity extends BlockEntity implements GeoBlockEntity, InteractivePlushBlockEntity {
    public static final String CONTROLLER = "plush_controller";
    public static final String CUDDLE = "cuddle";

    public static final RawAnimation CUDDLE_ANIMATION = RawAnimation.begin().thenPlay("neruplushieinteract");

    /**
     * Holds this block entity's GeckoLib animation state; getAnimatableInstanceCache hands it out
     * unchanged.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NeruBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.NERU.get(), pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The trigger key CUDDLE must stay the same here and in the stop and trigger calls, which
        // address the animation by controller and key. There is no transition delay.
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, animationState -> PlayState.STOP)
                .triggerableAnim(CUDDLE, CUDDLE_ANIMATION));
    }

    /**
     * Called before each trigger so a run already in progress is cut off and the next one starts
     * fresh.
     */
    public void restartCuddleAnimation() {
        stopTriggeredAnim(CONTROLLER, CUDDLE);
    }

    @Override
    public void playInteractionAnimation() {
        restartCuddleAnimation();
        triggerAnim(CONTROLLER, CUDDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
