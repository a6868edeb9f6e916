// Stand-in for Fabric API's attack hook: AttackEntityCallback runs before Player.attack; any result but PASS stops it.
package net.fabricmc.fabric.mixin.event;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin {
    /**
     * Fabric API fires this on the client's attack and the server's attack packet, not
     * Player.attack.
     */
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void fabric$attackEntity(Entity target, CallbackInfo callback) {
        Player player = (Player) (Object) this;
        if (AttackEntityCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, target, null)
                != InteractionResult.PASS) {
            callback.cancel();
        }
    }
}
