// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.instance.AnimatableInstanceCache:
// one manager per id for singleton animatables (items), else one.
package software.bernie.geckolib.animatable.instance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    protected final GeoAnimatable animatable;
    private final Map<Long, AnimatableManager<?>> managers = new ConcurrentHashMap<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    @SuppressWarnings("unchecked")
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        // GeckoLib decides this by the cache's subclass, not by the animatable's type.
        long key = this.animatable instanceof SingletonGeoAnimatable ? uniqueId : 0;
        return (AnimatableManager<T>) this.managers.computeIfAbsent(key, id -> new AnimatableManager<>(this.animatable));
    }
}
