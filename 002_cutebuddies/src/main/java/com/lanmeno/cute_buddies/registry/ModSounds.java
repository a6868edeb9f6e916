/*
 * Defines an id for each of the mod's sound events and registers a SoundEvent under that same id.
 * The id fields come first and the Supplier fields after because static initializers run in
 * textual order: register(ID) reads the id field, and a field not yet initialized would still be
 * null, making id.getPath() throw. Each id is built in the cute_buddies namespace and
 * FabricRegistrar rebuilds the key from its path in that same namespace, so the registered key and
 * the event's own id agree. Calling the empty register() loads the class and triggers all
 * thirty-two registrations.
 */
package com.lanmeno.cute_buddies.registry;

import java.util.function.Supplier;

/**
 * Holds only static state; each sound has a public ResourceLocation for code that needs the raw id
 * and a Supplier for the registered event.
 */
public class ModSounds {

    // IDs
    public static final net.minecraft.resources.ResourceLocation PINKY_SHELL_PLACE_ID = soundId("block.teto.place");
    /**
     * PINKY_SHELL fields use paths under block.teto; the four cover place, two further sounds and
     * break.
     */
    public static final net.minecraft.resources.ResourceLocation PINKY_SHELL_TETOO_ID = soundId("block.teto.tetoo");
    public static final net.minecraft.resources.ResourceLocation PINKY_SHELL_WORLD_OF_THE_DAY_ID = soundId("block.teto.world_of_the_day");
    public static final net.minecraft.resources.ResourceLocation PINKY_SHELL_BREAK_ID = soundId("block.teto.break");
    /**
     * BLUE_IDOL fields live under block.miku, with the same four-sound layout.
     */
    public static final net.minecraft.resources.ResourceLocation BLUE_IDOL_PLACE_ID = soundId("block.miku.place");
    public static final net.minecraft.resources.ResourceLocation BLUE_IDOL_OOEEOO_ID = soundId("block.miku.ooeeoo");
    public static final net.minecraft.resources.ResourceLocation BLUE_IDOL_DAYO_ID = soundId("block.miku.dayo");
    public static final net.minecraft.resources.ResourceLocation BLUE_IDOL_BREAK_ID = soundId("block.miku.break");
    /**
     * NERU has two numbered interaction sounds, while AHKUN and SORA below have three.
     */
    public static final net.minecraft.resources.ResourceLocation NERU_PLACE_ID = soundId("block.neru.place");
    public static final net.minecraft.resources.ResourceLocation NERU_INTERACT_ONE_ID = soundId("block.neru.interact_one");
    public static final net.minecraft.resources.ResourceLocation NERU_INTERACT_TWO_ID = soundId("block.neru.interact_two");
    public static final net.minecraft.resources.ResourceLocation NERU_BREAK_ID = soundId("block.neru.break");
    /**
     * AHKUN's five ids: place, three numbered interactions and break.
     */
    public static final net.minecraft.resources.ResourceLocation AHKUN_PLACE_ID = soundId("block.ahkun.place");
    public static final net.minecraft.resources.ResourceLocation AHKUN_INTERACT_ONE_ID = soundId("block.ahkun.interact_one");
    public static final net.minecraft.resources.ResourceLocation AHKUN_INTERACT_TWO_ID = soundId("block.ahkun.interact_two");
    public static final net.minecraft.resources.ResourceLocation AHKUN_INTERACT_THREE_ID = soundId("block.ahkun.interact_three");
    public static final net.minecraft.resources.ResourceLocation AHKUN_BREAK_ID = soundId("block.ahkun.break");
    /**
     * SORA mirrors AHKUN's five-sound layout under block.sora.
     */
    public static final net.minecraft.resources.ResourceLocation SORA_PLACE_ID = soundId("block.sora.place");
    public static final net.minecraft.resources.ResourceLocation SORA_INTERACT_ONE_ID = soundId("block.sora.interact_one");
    public static final net.minecraft.resources.ResourceLocation SORA_INTERACT_TWO_ID = soundId("block.sora.interact_two");
    public static final net.minecraft.resources.ResourceLocation SORA_INTERACT_THREE_ID = soundId("block.sora.interact_three");
    public static final net.minecraft.resources.ResourceLocation SORA_BREAK_ID = soundId("block.sora.break");

    /**
     * Item sounds sit under item.<item>, apart from the block paths.
     */
    public static final net.minecraft.resources.ResourceLocation NERU_PHONE_RING_ID  = soundId("item.neru_phone.ring");

    public static final net.minecraft.resources.ResourceLocation TETO_BREAD_REPULSION_ID = soundId("item.teto_bread.repulsion");

    public static final net.minecraft.resources.ResourceLocation MIKU_LEEK_EAT_ID = soundId("item.miku_leek.eat");

    /**
     * Workbench ids mix two prefixes: play, start, process, finish and light_ambience use ui.,
     * while light_on and light_off use block.; the prefix is only part of the path string.
     */
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_PLAY_ID = soundId("ui.plushie_workbench.play");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_START_ID = soundId("ui.plushie_workbench.start");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_PROCESS_ID = soundId("ui.plushie_workbench.process");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_FINISH_ID = soundId("ui.plushie_workbench.finish");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_LIGHT_ON_ID = soundId("block.plushie_workbench.light_on");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_LIGHT_OFF_ID = soundId("block.plushie_workbench.light_off");
    public static final net.minecraft.resources.ResourceLocation PLUSHIE_WORKBENCH_LIGHT_AMBIENCE_ID = soundId("ui.plushie_workbench.light_ambience");

    /**
     * Each line here reads an id field declared above; moving any of these above its id would pass
     * null to register and fail at class load.
     */
    public static final Supplier<net.minecraft.sounds.SoundEvent> PINKY_SHELL_PLACE = register(PINKY_SHELL_PLACE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PINKY_SHELL_TETOO = register(PINKY_SHELL_TETOO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PINKY_SHELL_WORLD_OF_THE_DAY = register(PINKY_SHELL_WORLD_OF_THE_DAY_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PINKY_SHELL_BREAK = register(PINKY_SHELL_BREAK_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> BLUE_IDOL_PLACE = register(BLUE_IDOL_PLACE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> BLUE_IDOL_OOEEOO = register(BLUE_IDOL_OOEEOO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> BLUE_IDOL_DAYO = register(BLUE_IDOL_DAYO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> BLUE_IDOL_BREAK = register(BLUE_IDOL_BREAK_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> NERU_PLACE = register(NERU_PLACE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> NERU_INTERACT_ONE = register(NERU_INTERACT_ONE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> NERU_INTERACT_TWO = register(NERU_INTERACT_TWO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> NERU_BREAK = register(NERU_BREAK_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> AHKUN_PLACE = register(AHKUN_PLACE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> AHKUN_INTERACT_ONE = register(AHKUN_INTERACT_ONE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> AHKUN_INTERACT_TWO = register(AHKUN_INTERACT_TWO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> AHKUN_INTERACT_THREE = register(AHKUN_INTERACT_THREE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> AHKUN_BREAK = register(AHKUN_BREAK_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> SORA_PLACE = register(SORA_PLACE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> SORA_INTERACT_ONE = register(SORA_INTERACT_ONE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> SORA_INTERACT_TWO = register(SORA_INTERACT_TWO_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> SORA_INTERACT_THREE = register(SORA_INTERACT_THREE_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> SORA_BREAK = register(SORA_BREAK_ID);
    /**
     * Single-item sounds are registered after the block sounds, in the same order as their ids.
     */
    public static final Supplier<net.minecraft.sounds.SoundEvent> NERU_PHONE_RING = register(NERU_PHONE_RING_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> TETO_BREAD_REPULSION = register(TETO_BREAD_REPULSION_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> MIKU_LEEK_EAT = register(MIKU_LEEK_EAT_ID);
    /**
     * The seven workbench events close the list, one Supplier per id declared above.
     */
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_PLAY = register(PLUSHIE_WORKBENCH_PLAY_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_START = register(PLUSHIE_WORKBENCH_START_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_PROCESS = register(PLUSHIE_WORKBENCH_PROCESS_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_FINISH = register(PLUSHIE_WORKBENCH_FINISH_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_LIGHT_ON = register(PLUSHIE_WORKBENCH_LIGHT_ON_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_LIGHT_OFF = register(PLUSHIE_WORKBENCH_LIGHT_OFF_ID);
    public static final Supplier<net.minecraft.sounds.SoundEvent> PLUSHIE_WORKBENCH_LIGHT_AMBIENCE = register(PLUSHIE_WORKBENCH_LIGHT_AMBIENCE_ID);

    /**
     * Builds an id in the cute_buddies namespace, so "block.neru.place" becomes
     * cute_buddies:block.neru.place; a path with characters a resource path does not allow makes
     * creation throw.
     */
    private static net.minecraft.resources.ResourceLocation soundId(String name) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("cute_buddies", name);
    }

    /**
     * Passes id.getPath() because FabricRegistrar adds the namespace itself; the factory makes a
     * variable-range event, whose hearing distance grows with the volume it is played at instead
     * of being fixed.
     */
    private static Supplier<net.minecraft.sounds.SoundEvent> register(net.minecraft.resources.ResourceLocation id) {
        // The RegistryEntry returned here is exposed to callers only as a Supplier of SoundEvent.
        return FabricRegistrar.register(
                net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT,
                id.getPath(),
                () -> net.minecraft.sounds.SoundEvent.createVariableRangeEvent(id)
        );
    }

    // Método para forçar a classe a carregar
    public static void register() {
    }
}
