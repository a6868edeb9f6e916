/*
 * Fabric entry point that registers the common config, loads each registry class so its contents
 * are registered, sets up networking, and hooks three game events: bread attacks, damage blocking
 * while the leek effect is active, and the per-tick countdown of parrot dances.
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

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.world.InteractionResult;
import net.neoforged.fml.config.ModConfig;

public final class CuteBuddiesFabric implements ModInitializer {
    public static final String MOD_ID = "cute_buddies";

    @Override
    public void onInitialize() {
        // The common config is registered under the mod id before any registry class loads.
        NeoForgeConfigRegistry.INSTANCE.register(MOD_ID, ModConfig.Type.COMMON, CuteBuddiesConfig.SPEC);

        // Loading each class registers what it holds
        ModBlocks.register();
        ModBlockEntities.register();
        ModItems.register();
        ModSounds.register();
        ModParticles.register();
        ModEffects.register();
        ModMenus.register();
        ModRecipes.register();
        ModCreativeTabs.register();
        ModNetworking.registerCommon();

        // Every entity attack is passed to the bread handler; returning PASS lets the attack go on
        // as normal.
        AttackEntityCallback.EVENT.register((player, level, hand, target, hitResult) -> {
            TetoBreadEatEvent.attackedWithBread(player, target);
            return InteractionResult.PASS;
        });
        // Returning false cancels the damage, so any living entity with the leek invulnerability
        // effect takes none.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) ->
                !entity.hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY));
        // Parrot dances count down once at the end of each server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> NeruPhoneDanceEvent.tick());
    }
}
