/*
 * Lets outside code make a parrot dance by source. Each start call records a UUID in a per-parrot
 * tracker and sets a synced boolean. Each stop call removes that UUID and recomputes the boolean
 * from the tracker. The boolean lives in synced entity data, so clients see it as well. At the end
 * of every aiStep, the vanilla partyParrot flag is forced on while the boolean is set.
 */
package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.api.ParrotPhoneDanceAccess;
import com.lanmeno.cute_buddies.effect.DanceSourceTracker;

import java.util.UUID;

import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Parrot.class)
public abstract class ParrotPhoneDanceMixin implements ParrotPhoneDanceAccess {
    /**
     * The accessor is registered against Parrot.class, which is why definePhoneDanceData must
     * define it with a default of false before get or set is used.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> CUTE_BUDDIES_PHONE_DANCING =
            SynchedEntityData.defineId(Parrot.class, EntityDataSerializers.BOOLEAN);

    @Shadow
    private boolean partyParrot;

    /**
     * This tracker exists only on this parrot instance and is reached only through the two access
     * methods below. Its isActive result becomes the synced flag on each stop.
     */
    @Unique
    private final DanceSourceTracker cuteBuddiesPhoneDanceSources = new DanceSourceTracker();

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void definePhoneDanceData(SynchedEntityData.Builder builder, CallbackInfo callback) {
        builder.define(CUTE_BUDDIES_PHONE_DANCING, false);
    }

    // Keeps the parrot dancing while any phone source is still active
    @Inject(method = "aiStep", at = @At("TAIL"))
    private void applyPhoneDanceState(CallbackInfo callback) {
        // Running at TAIL means this write comes after whatever aiStep did to partyParrot, so the
        // dance holds for the tick. Clearing the flag does not itself reset partyParrot here.
        if (((Parrot) (Object) this).getEntityData().get(CUTE_BUDDIES_PHONE_DANCING)) {
            this.partyParrot = true;
        }
    }

    @Override
    public void cuteBuddiesStartPhoneDance(UUID source) {
        this.cuteBuddiesPhoneDanceSources.add(source);
        ((Parrot) (Object) this).getEntityData().set(CUTE_BUDDIES_PHONE_DANCING, true);
    }

    @Override
    public void cuteBuddiesStopPhoneDance(UUID source) {
        // The flag is recomputed rather than cleared, so stopping one source leaves it true as
        // long as the tracker still reports itself active.
        this.cuteBuddiesPhoneDanceSources.remove(source);
        ((Parrot) (Object) this).getEntityData()
                .set(CUTE_BUDDIES_PHONE_DANCING, this.cuteBuddiesPhoneDanceSources.isActive());
    }
}
