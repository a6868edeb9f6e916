/*
 * Wires the mod into the game at load time. The constructor first registers a common config and a
 * networking listener, then passes the mod event bus to each content registry. It then hooks three
 * handlers onto the game-wide NeoForge bus. The handlers keep no state of their own: two forward
 * to event helpers, and one checks an effect to block damage.
 */
package com.lanmeno.cute_buddies;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.event.NeruPhoneDanceEvent;
import com.lanmeno.cute_buddies.event.TetoBreadEatEvent;
import com.lanmeno.cute_buddies.network.ModNetworking;
import com.lanmeno.cute_buddies.registry.ModBlockEntities;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModCreativeTabs;
import com.lanmeno.cute_buddies.registry.ModEffects;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModMenus;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModRecipes;
import com.lanmeno.cute_buddies.registry.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(CuteBuddiesMod.MOD_ID)
public class CuteBuddiesMod {
    public static final String MOD_ID = "cute_buddies";

    public CuteBuddiesMod(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, CuteBuddiesConfig.SPEC);
        // ModNetworking::register is added as a listener rather than called, so it runs when the
        // bus fires the event type named by its parameter.
        modEventBus.addListener(ModNetworking::register);

        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModParticles.register(modEventBus);
        ModEffects.register(modEventBus);
        ModMenus.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // These listeners go on the game-wide bus rather than the mod bus, because they react to
        // gameplay events that fire again and again during play.
        NeoForge.EVENT_BUS.addListener(CuteBuddiesMod::onAttack);
        NeoForge.EVENT_BUS.addListener(CuteBuddiesMod::onIncomingDamage);
        NeoForge.EVENT_BUS.addListener(CuteBuddiesMod::onServerTick);
    }

    private static void onAttack(AttackEntityEvent event) {
        // Every player attack is forwarded with the attacker and the target, and any filtering is
        // left to the helper.
        TetoBreadEatEvent.attackedWithBread(event.getEntity(), event.getTarget());
    }

    private static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // The damage source is never checked, so cancelling here blocks every hit for as long as
        // the effect is active.
        if (event.getEntity().hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY)) {
            event.setCanceled(true);
        }
    }

    private static void onServerTick(ServerTickEvent.Post event) {
        // Listens to the Post phase, so the helper runs once per server tick, after that tick's
        // own work.
        NeruPhoneDanceEvent.tick();
    }
}
