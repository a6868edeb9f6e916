// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.SingletonGeoAnimatable (animation state for real).
package software.bernie.geckolib.animatable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Map<String, GeoAnimatable> SYNCED_ANIMATABLES = new ConcurrentHashMap<>();

    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED_ANIMATABLES.put(animatable.getClass().getName(), animatable);
    }

    // On the server GeckoLib syncs the trigger to the clients, which only works for registered animatables;
    // the clients share this singleton, so the trigger lands in the same instance cache.
    default void triggerAnim(Entity relatedEntity, long instanceId, @Nullable String controllerName, String animName) {
        if (isSyncable(relatedEntity)) {
            getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
        }
    }

    default void stopTriggeredAnim(Entity relatedEntity, long instanceId, @Nullable String controllerName, @Nullable String animName) {
        if (isSyncable(relatedEntity)) {
            getAnimatableInstanceCache().getManagerForId(instanceId).stopTriggeredAnimation(controllerName, animName);
        }
    }

    private boolean isSyncable(Entity relatedEntity) {
        if (relatedEntity.level().isClientSide() || SYNCED_ANIMATABLES.get(getClass().getName()) == this) {
            return true;
        }
        System.out.println("[geckolib] " + getClass().getName() + " is not a registered synced animatable; animation not sent");
        return false;
    }
}
