package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.api.ParrotPhoneDanceAccess;
import com.lanmeno.cute_buddies.effect.DanceSourceTracker;

import java.util.UUID;

import net.minecraft.class_1453;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1453.class)
public abstract class ParrotPhoneDanceMixin implements ParrotPhoneDanceAccess {
    @Unique
    private static final class_2940<Boolean> CUTE_BUDDIES_PHONE_DANCING =
            class_2945.method_12791(class_1453.class, class_2943.field_13323);

    @Shadow
    private boolean field_6823;

    @Unique
    private final DanceSourceTracker cuteBuddiesPhoneDanceSources = new DanceSourceTracker();

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void definePhoneDanceData(class_2945.class_9222 builder, CallbackInfo callback) {
        builder.method_56912(CUTE_BUDDIES_PHONE_DANCING, false);
    }

    // Keeps the parrot dancing while any phone source is still active
    @Inject(method = "aiStep", at = @At("TAIL"))
    private void applyPhoneDanceState(CallbackInfo callback) {
        if (((class_1453) (Object) this).method_5841().method_12789(CUTE_BUDDIES_PHONE_DANCING)) {
            this.field_6823 = true;
        }
    }

    @Override
    public void cuteBuddiesStartPhoneDance(UUID source) {
        this.cuteBuddiesPhoneDanceSources.add(source);
        ((class_1453) (Object) this).method_5841().method_12778(CUTE_BUDDIES_PHONE_DANCING, true);
    }

    @Override
    public void cuteBuddiesStopPhoneDance(UUID source) {
        this.cuteBuddiesPhoneDanceSources.remove(source);
        ((class_1453) (Object) this).method_5841()
                .method_12778(CUTE_BUDDIES_PHONE_DANCING, this.cuteBuddiesPhoneDanceSources.isActive());
    }
}
