// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.GeoItem (animation state for real).
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.cache.AnimatableIdCache;

public interface GeoItem extends SingletonGeoAnimatable {
    static long getId(ItemStack stack) {
        return stack.getOrDefault(AnimatableIdCache.STACK_ID, Long.MAX_VALUE);
    }

    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        Long id = stack.get(AnimatableIdCache.STACK_ID);
        if (id == null) {
            id = AnimatableIdCache.getFreeId(level);
            stack.set(AnimatableIdCache.STACK_ID, id);
        }
        return id;
    }

    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}
