// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animation.AnimationController.
// Keyframes are not timed: an animation stays current until the state handler or a trigger stops or replaces it.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;

    /**
     * The animatable and transitionTickTime are ignored; GeckoLib uses the tick time to blend
     * between animations.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() {
        return this.name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentRawAnimation;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation != null) {
            this.triggeredAnimation = animation;
            this.currentRawAnimation = animation;
        }
        return animation != null;
    }

    public void stopTriggeredAnimation(String animName) {
        if (this.triggeredAnimation != null && (animName == null || this.triggeredAnimation == this.triggerableAnimations.get(animName))) {
            if (this.triggeredAnimation == this.currentRawAnimation) {
                this.currentRawAnimation = null;
            }
            this.triggeredAnimation = null;
        }
    }

    // Per rendered frame: a triggered animation keeps playing, otherwise the state handler decides.
    public void process(AnimationState<T> state) {
        if (this.triggeredAnimation == null && this.stateHandler.handle(state) == PlayState.STOP) {
            this.currentRawAnimation = null;
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
