// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.util.GeckoLibUtil (animation state for real).
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    /**
     * Always one plain cache here, where GeckoLib picks a singleton or a per-instance cache.
     */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
