// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.GeoBlockEntity (animation state for real).
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public interface GeoBlockEntity extends GeoAnimatable {
    default void triggerAnim(@Nullable String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
        GeoBlockEntity client = clientCopy();
        if (client != null) {
            client.getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
        }
    }

    default void stopTriggeredAnim(@Nullable String controllerName, @Nullable String animName) {
        getAnimatableInstanceCache().getManagerForId(0).stopTriggeredAnimation(controllerName, animName);
        GeoBlockEntity client = clientCopy();
        if (client != null) {
            client.getAnimatableInstanceCache().getManagerForId(0).stopTriggeredAnimation(controllerName, animName);
        }
    }

    // GeckoLib sends a server-side trigger to the clients; here the client is the block entity at the same
    // position in Minecraft.getInstance().level, when there is one.
    private GeoBlockEntity clientCopy() {
        if (!(this instanceof BlockEntity blockEntity)) {
            return null;
        }
        Level level = blockEntity.getLevel();
        if (level == null || level.isClientSide()) {
            return null;
        }
        Minecraft minecraft = Minecraft.getInstance();
        Level clientLevel = minecraft == null ? null : minecraft.level;
        if (clientLevel == null || clientLevel == level) {
            return null;
        }
        BlockEntity other = clientLevel.getBlockEntity(blockEntity.getBlockPos());
        return other != this && other instanceof GeoBlockEntity geo ? geo : null;
    }
}
