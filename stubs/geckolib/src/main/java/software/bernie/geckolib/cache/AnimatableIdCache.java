// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.cache.AnimatableIdCache: hands out item stack animatable ids per level.
package software.bernie.geckolib.cache;

import java.util.Map;
import java.util.WeakHashMap;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.server.level.ServerLevel;

public final class AnimatableIdCache {
    public static final DataComponentType<Long> STACK_ID = DataComponentType.<Long>builder().persistent(Codec.LONG).build();
    /**
     * Held in memory only; GeckoLib keeps it in level saved data.
     */
    private static final Map<ServerLevel, Long> LAST_IDS = new WeakHashMap<>();

    public static synchronized long getFreeId(ServerLevel level) {
        return LAST_IDS.merge(level, 0L, (last, zero) -> last + 1);
    }
}
