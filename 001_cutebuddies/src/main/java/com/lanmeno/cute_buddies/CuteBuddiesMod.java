package com.lanmeno.cute_buddies;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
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

@Mod(CuteBuddiesMod.MOD_ID)
public class CuteBuddiesMod {
    public static final String MOD_ID = "cute_buddies";

    public CuteBuddiesMod(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, CuteBuddiesConfig.SPEC);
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
    }
}
