package com.lanmeno.cute_buddies.registry;

import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public final class ModMenus {

    public static final RegistryEntry<class_3917<PlushieWorkbenchMenu>> PLUSHIE_WORKBENCH =
            FabricRegistrar.register(
                    class_7923.field_41187,
                    "plushie_workbench",
                    () -> new ExtendedScreenHandlerType<>((syncId, inventory, pos) -> new PlushieWorkbenchMenu(syncId, inventory, pos), net.minecraft.class_2338.field_48404)
            );

    private ModMenus() {
    }

    public static void register() {
    }
}
