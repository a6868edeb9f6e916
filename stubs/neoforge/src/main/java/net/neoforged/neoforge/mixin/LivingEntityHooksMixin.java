// Stand-in for NeoForge's patch to LivingEntity.hurt: posts LivingIncomingDamageEvent on the server; cancelled, no damage.
package net.neoforged.neoforge.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityHooksMixin {
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void neoforge$incomingDamage(DamageSource source, float amount, CallbackInfoReturnable<Boolean> callback) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (!entity.level().isClientSide() && NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(entity)).isCanceled()) {
            callback.setReturnValue(false);
        }
    }
}
