// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animation.AnimationController.
// Keeps the controller's animation state for real; keyframes are not timed, so an animation stays current
// until the state handler stops it or a trigger stops or replaces it.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;
    protected State animationState = State.STOPPED;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() {
        return this.name;
    }

    public int getTransitionLength() {
        return this.transitionLength;
    }

    @Nullable
    public RawAnimation getCurrentRawAnimation() {
        return this.currentRawAnimation;
    }

    @Nullable
    public RawAnimation getTriggeredAnimation() {
        return this.triggeredAnimation;
    }

    public boolean isPlayingTriggeredAnimation() {
        return this.triggeredAnimation != null && this.animationState != State.STOPPED;
    }

    public State getAnimationState() {
        return this.animationState;
    }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (this.animationState == State.STOPPED || !animation.equals(this.currentRawAnimation)) {
            this.currentRawAnimation = animation;
            this.animationState = this.transitionLength > 0 && this.animationState != State.STOPPED
                    ? State.TRANSITIONING : State.RUNNING;
        }
    }

    public void forceAnimationReset() {
        this.animationState = State.STOPPED;
    }

    public void stop() {
        this.animationState = State.STOPPED;
        this.currentRawAnimation = null;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        this.triggeredAnimation = animation;
        forceAnimationReset();
        setAnimation(animation);
        return true;
    }

    public void stopTriggeredAnimation() {
        if (this.triggeredAnimation == null) {
            return;
        }
        if (this.triggeredAnimation.equals(this.currentRawAnimation)) {
            stop();
        }
        this.triggeredAnimation = null;
    }

    public boolean isTriggered(@Nullable String animName) {
        return this.triggeredAnimation != null
                && (animName == null || this.triggeredAnimation.equals(this.triggerableAnimations.get(animName)));
    }

    // Called by the renderer each frame: a triggered animation keeps playing, otherwise the state handler decides.
    public void process(AnimationState<T> state) {
        if (this.triggeredAnimation != null) {
            setAnimation(this.triggeredAnimation);
            if (this.animationState == State.TRANSITIONING) {
                this.animationState = State.RUNNING;
            }
            return;
        }
        PlayState playState = this.stateHandler.handle(state.withController(this));
        if (playState == PlayState.STOP) {
            stop();
        } else if (this.animationState == State.TRANSITIONING) {
            this.animationState = State.RUNNING;
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public enum State {
        RUNNING,
        TRANSITIONING,
        PAUSED,
        STOPPED
    }
}
