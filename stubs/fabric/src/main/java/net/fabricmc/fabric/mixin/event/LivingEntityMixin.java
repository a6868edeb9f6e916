// Stand-in for Fabric API's hook in LivingEntity.hurt: on the server, ServerLivingEntityEvents.ALLOW_DAMAGE may refuse the damage.
package net.fabricmc.fabric.mixin.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    /**
     * Runs at the start of hurt; Fabric API's hook runs after the invulnerability and death
     * checks.
     */
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void fabric$allowDamage(DamageSource source, float amount, CallbackInfoReturnable<Boolean> callback) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (!entity.level().isClientSide() && !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, source, amount)) {
            callback.setReturnValue(false);
        }
    }
}
