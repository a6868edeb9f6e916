// Stand-in for Fabric API's ServerPlayer mixin: opening an extended menu also opens it on the client.
package net.fabricmc.fabric.mixin.screenhandler;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.impl.screenhandler.ExtendedMenuOpening;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {
    @Inject(method = "openMenu(Lnet/minecraft/world/MenuProvider;)Ljava/util/OptionalInt;", at = @At("RETURN"))
    private void fabric_openExtendedMenuOnClient(MenuProvider provider, CallbackInfoReturnable<OptionalInt> cir) {
        // Fabric API instead sends the factory's extra data to the client in its own open-screen
        // packet.
        if (provider instanceof ExtendedScreenHandlerFactory<?> factory && cir.getReturnValue().isPresent()) {
            ExtendedMenuOpening.openOnClient((ServerPlayer) (Object) this, factory, cir.getReturnValue().getAsInt());
        }
    }
}
