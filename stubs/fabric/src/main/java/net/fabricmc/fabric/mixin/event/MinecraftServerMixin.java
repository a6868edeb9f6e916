// Stand-in for Fabric API's hook in MinecraftServer.tickServer: ServerTickEvents.END_SERVER_TICK after each server tick.
package net.fabricmc.fabric.mixin.event;

import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {
    @Inject(method = "tickServer", at = @At("TAIL"))
    private void fabric$endServerTick(BooleanSupplier hasTimeLeft, CallbackInfo callback) {
        // Fires only the end event; Fabric API's mixin here also fires START_SERVER_TICK first.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick((MinecraftServer) (Object) this);
    }
}
