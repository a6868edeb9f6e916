/*
 * Mixin that runs at the end of every ItemEntity tick. When the dropped stack is a NeruPhoneItem,
 * it calls the phone's inventoryTick with the item entity as holder, slot 0 and not selected, so
 * the phone's per-tick logic also runs while it lies on the ground.
 */
package com.lanmeno.cute_buddies.mixin;

import com.lanmeno.cute_buddies.item.NeruPhoneItem;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Only inventories call inventoryTick; a dropped Neru phone gets it here, so it can close.
@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void tickDroppedNeruPhone(CallbackInfo callback) {
        ItemEntity self = (ItemEntity) (Object) this;
        if (self.getItem().getItem() instanceof NeruPhoneItem phone) {
            phone.inventoryTick(self.getItem(), self.level(), self, 0, false);
        }
    }
}
