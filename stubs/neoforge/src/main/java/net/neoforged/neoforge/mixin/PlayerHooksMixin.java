// Stand-in for NeoForge's patch to Player.attack: posts AttackEntityEvent first; cancelled, no attack.
package net.neoforged.neoforge.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerHooksMixin {
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void neoforge$attackEntity(Entity target, CallbackInfo callback) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent((Player) (Object) this, target)).isCanceled()) {
            callback.cancel();
        }
    }
}
