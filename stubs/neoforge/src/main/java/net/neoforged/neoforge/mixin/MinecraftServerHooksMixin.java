// Stand-in for NeoForge's patch to MinecraftServer.tickServer: posts ServerTickEvent.Post after each server tick.
package net.neoforged.neoforge.mixin;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import java.util.function.BooleanSupplier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerHooksMixin {
    @Inject(method = "tickServer", at = @At("TAIL"))
    private void neoforge$serverTickPost(BooleanSupplier hasTimeLeft, CallbackInfo callback) {
        // The event posted here carries neither the server nor hasTimeLeft, which NeoForge's
        // ServerTickEvent exposes.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
