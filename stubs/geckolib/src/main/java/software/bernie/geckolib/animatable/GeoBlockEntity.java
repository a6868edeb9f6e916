// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.GeoBlockEntity (animation state for real).
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.animation.AnimatableManager;

public interface GeoBlockEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        forEachCopy(manager -> manager.tryTriggerAnimation(controllerName, animName));
    }

    default void stopTriggeredAnim(String controllerName, String animName) {
        forEachCopy(manager -> manager.stopTriggeredAnimation(controllerName, animName));
    }

    // A server trigger also reaches the client copy (the block entity at the same position in Minecraft's level).
    private void forEachCopy(Consumer<AnimatableManager<?>> action) {
        // GeckoLib triggers here only on the client side; on the server it sends a packet to
        // clients tracking the block instead.
        action.accept(getAnimatableInstanceCache().getManagerForId(0));
        Level level = ((BlockEntity) this).getLevel();
        Level clientLevel = Minecraft.getInstance().level;
        if (level != null && !level.isClientSide() && clientLevel != null && clientLevel != level
                && clientLevel.getBlockEntity(((BlockEntity) this).getBlockPos()) instanceof GeoBlockEntity client && client != this) {
            action.accept(client.getAnimatableInstanceCache().getManagerForId(0));
        }
    }
}
