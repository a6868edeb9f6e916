// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.SingletonGeoAnimatable (animation state for real).
package software.bernie.geckolib.animatable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.Entity;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED_ANIMATABLES = ConcurrentHashMap.newKeySet();

    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED_ANIMATABLES.add(animatable);
    }

    // A server trigger reaches the clients only for registered animatables; they share this singleton's cache.
    default void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
        // GeckoLib triggers directly only on the client; from the server it sends a packet to
        // clients tracking the entity.
        if (reachesClients(relatedEntity)) {
            getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
        }
    }

    default void stopTriggeredAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
        if (reachesClients(relatedEntity)) {
            getAnimatableInstanceCache().getManagerForId(instanceId).stopTriggeredAnimation(controllerName, animName);
        }
    }

    private boolean reachesClients(Entity relatedEntity) {
        return relatedEntity.level().isClientSide() || SYNCED_ANIMATABLES.contains(this);
    }
}
