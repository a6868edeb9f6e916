// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animation.RawAnimation: the named stages of an animation.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        this.animationList.add(new Stage(animationName, false));
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        this.animationList.add(new Stage(animationName, true));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return this.animationList;
    }

    /**
     * GeckoLib stages carry a loop type and wait ticks; here only a looping flag.
     */
    public record Stage(String animationName, boolean loop) {
    }
}
