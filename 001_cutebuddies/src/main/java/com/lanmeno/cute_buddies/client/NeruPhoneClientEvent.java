/*
 * Plays the phone ring locally when a player right-clicks with NERU_PHONE. The isClientSide check
 * matters because this item-use event also fires on the logical server, and the sound should only
 * start on the client.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.registry.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "cute_buddies", value = Dist.CLIENT)
public final class NeruPhoneClientEvent {
    private NeruPhoneClientEvent() {
    }

    @SubscribeEvent
    public static void playPhoneSound(PlayerInteractEvent.RightClickItem event) {
        if (event.getEntity().level().isClientSide() && event.getItemStack().is(ModItems.NERU_PHONE.get())) {
            NeruPhoneSoundClient.play(event.getEntity());
        }
    }
}
