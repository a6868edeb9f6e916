// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animation.AnimationState: what a state handler sees.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    /**
     * There is no getAnimatable, setAnimation or isMoving here, unlike GeckoLib.
     */
    private final T animatable;
    private final float partialTick;

    public AnimationState(T animatable, float partialTick) {
        this.animatable = animatable;
        this.partialTick = partialTick;
    }

    public float getPartialTick() {
        return this.partialTick;
    }
}
