package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModMenus {

    public static final RegistryEntry<MenuType<PlushieWorkbenchMenu>> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(
                    BuiltInRegistries.MENU,
                    "plushie_workbench",
                    () -> new ExtendedScreenHandlerType<>((syncId, inventory, pos) -> new PlushieWorkbenchMenu(syncId, inventory, pos), net.minecraft.core.BlockPos.STREAM_CODEC)
            );

    private ModMenus() {
    }

    public static void register() {
    }
}
