/*
 * Defines the mod's sound events under the "cute_buddies" namespace and queues them for
 * registration with the game's sound event registry. Each sound first gets a ResourceLocation id,
 * and a deferred registration entry is then built from that id. The resulting suppliers are what
 * other code holds to play a sound. Java runs these static initializers in textual order, so the
 * register, the ids and then the suppliers are created in that sequence before register(IEventBus)
 * hands the deferred register to the mod event bus.
 */
package com.lanmeno.cute_buddies.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static members; every sound here is fixed when the class loads.
 */
public class ModSounds {
    /**
     * Declared first because the supplier fields below call register(ResourceLocation), which
     * reads this field during static initialization; moving it below them would leave it null at
     * that point and fail class loading.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "cute_buddies");

    /**
     * Ids are grouped per block or item and must stay above the supplier fields that read them;
     * for example, soundId("block.teto.place") yields cute_buddies:block.teto.place.
     */
    public static final ResourceLocation PINKY_SHELL_PLACE_ID = soundId("block.teto.place");
    public static final ResourceLocation PINKY_SHELL_TETOO_ID = soundId("block.teto.tetoo");
    public static final ResourceLocation PINKY_SHELL_WORLD_OF_THE_DAY_ID = soundId("block.teto.world_of_the_day");
    public static final ResourceLocation PINKY_SHELL_BREAK_ID = soundId("block.teto.break");

    public static final ResourceLocation BLUE_IDOL_PLACE_ID = soundId("block.miku.place");
    public static final ResourceLocation BLUE_IDOL_OOEEOO_ID = soundId("block.miku.ooeeoo");
    public static final ResourceLocation BLUE_IDOL_DAYO_ID = soundId("block.miku.dayo");
    public static final ResourceLocation BLUE_IDOL_BREAK_ID = soundId("block.miku.break");

    public static final ResourceLocation NERU_PLACE_ID = soundId("block.neru.place");
    public static final ResourceLocation NERU_INTERACT_ONE_ID = soundId("block.neru.interact_one");
    public static final ResourceLocation NERU_INTERACT_TWO_ID = soundId("block.neru.interact_two");
    public static final ResourceLocation NERU_BREAK_ID = soundId("block.neru.break");

    public static final ResourceLocation AHKUN_PLACE_ID = soundId("block.ahkun.place");
    public static final ResourceLocation AHKUN_INTERACT_ONE_ID = soundId("block.ahkun.interact_one");
    public static final ResourceLocation AHKUN_INTERACT_TWO_ID = soundId("block.ahkun.interact_two");
    public static final ResourceLocation AHKUN_INTERACT_THREE_ID = soundId("block.ahkun.interact_three");
    public static final ResourceLocation AHKUN_BREAK_ID = soundId("block.ahkun.break");

    public static final ResourceLocation SORA_PLACE_ID = soundId("block.sora.place");
    public static final ResourceLocation SORA_INTERACT_ONE_ID = soundId("block.sora.interact_one");
    public static final ResourceLocation SORA_INTERACT_TWO_ID = soundId("block.sora.interact_two");
    public static final ResourceLocation SORA_INTERACT_THREE_ID = soundId("block.sora.interact_three");
    public static final ResourceLocation SORA_BREAK_ID = soundId("block.sora.break");

    /**
     * Item sounds use the "item." path prefix, while the block groups above use "block.".
     */
    public static final ResourceLocation NERU_PHONE_RING_ID = soundId("item.neru_phone.ring");
    public static final ResourceLocation TETO_BREAD_REPULSION_ID = soundId("item.teto_bread.repulsion");
    public static final ResourceLocation MIKU_LEEK_EAT_ID = soundId("item.miku_leek.eat");

    /**
     * The workbench group mixes "ui." and "block." prefixes, so the path decides the full id even
     * within one group.
     */
    public static final ResourceLocation PLUSHIE_WORKBENCH_PLAY_ID = soundId("ui.plushie_workbench.play");
    public static final ResourceLocation PLUSHIE_WORKBENCH_START_ID = soundId("ui.plushie_workbench.start");
    public static final ResourceLocation PLUSHIE_WORKBENCH_PROCESS_ID = soundId("ui.plushie_workbench.process");
    public static final ResourceLocation PLUSHIE_WORKBENCH_FINISH_ID = soundId("ui.plushie_workbench.finish");
    public static final ResourceLocation PLUSHIE_WORKBENCH_LIGHT_ON_ID = soundId("block.plushie_workbench.light_on");
    public static final ResourceLocation PLUSHIE_WORKBENCH_LIGHT_OFF_ID = soundId("block.plushie_workbench.light_off");
    public static final ResourceLocation PLUSHIE_WORKBENCH_LIGHT_AMBIENCE_ID = soundId("ui.plushie_workbench.light_ambience");

    /**
     * Each supplier is a deferred handle; calling get() before the registry event has processed
     * SOUND_EVENTS has no registered SoundEvent to return.
     */
    public static final Supplier<SoundEvent> PINKY_SHELL_PLACE = register(PINKY_SHELL_PLACE_ID);
    public static final Supplier<SoundEvent> PINKY_SHELL_TETOO = register(PINKY_SHELL_TETOO_ID);
    public static final Supplier<SoundEvent> PINKY_SHELL_WORLD_OF_THE_DAY = register(PINKY_SHELL_WORLD_OF_THE_DAY_ID);
    public static final Supplier<SoundEvent> PINKY_SHELL_BREAK = register(PINKY_SHELL_BREAK_ID);

    public static final Supplier<SoundEvent> BLUE_IDOL_PLACE = register(BLUE_IDOL_PLACE_ID);
    public static final Supplier<SoundEvent> BLUE_IDOL_OOEEOO = register(BLUE_IDOL_OOEEOO_ID);
    public static final Supplier<SoundEvent> BLUE_IDOL_DAYO = register(BLUE_IDOL_DAYO_ID);
    public static final Supplier<SoundEvent> BLUE_IDOL_BREAK = register(BLUE_IDOL_BREAK_ID);

    public static final Supplier<SoundEvent> NERU_PLACE = register(NERU_PLACE_ID);
    public static final Supplier<SoundEvent> NERU_INTERACT_ONE = register(NERU_INTERACT_ONE_ID);
    public static final Supplier<SoundEvent> NERU_INTERACT_TWO = register(NERU_INTERACT_TWO_ID);
    public static final Supplier<SoundEvent> NERU_BREAK = register(NERU_BREAK_ID);

    public static final Supplier<SoundEvent> AHKUN_PLACE = register(AHKUN_PLACE_ID);
    public static final Supplier<SoundEvent> AHKUN_INTERACT_ONE = register(AHKUN_INTERACT_ONE_ID);
    public static final Supplier<SoundEvent> AHKUN_INTERACT_TWO = register(AHKUN_INTERACT_TWO_ID);
    public static final Supplier<SoundEvent> AHKUN_INTERACT_THREE = register(AHKUN_INTERACT_THREE_ID);
    public static final Supplier<SoundEvent> AHKUN_BREAK = register(AHKUN_BREAK_ID);

    public static final Supplier<SoundEvent> SORA_PLACE = register(SORA_PLACE_ID);
    public static final Supplier<SoundEvent> SORA_INTERACT_ONE = register(SORA_INTERACT_ONE_ID);
    public static final Supplier<SoundEvent> SORA_INTERACT_TWO = register(SORA_INTERACT_TWO_ID);
    public static final Supplier<SoundEvent> SORA_INTERACT_THREE = register(SORA_INTERACT_THREE_ID);
    public static final Supplier<SoundEvent> SORA_BREAK = register(SORA_BREAK_ID);

    public static final Supplier<SoundEvent> NERU_PHONE_RING = register(NERU_PHONE_RING_ID);
    public static final Supplier<SoundEvent> TETO_BREAD_REPULSION = register(TETO_BREAD_REPULSION_ID);
    public static final Supplier<SoundEvent> MIKU_LEEK_EAT = register(MIKU_LEEK_EAT_ID);

    /**
     * Adding a sound means adding both an id field above and a matching supplier here, in the same
     * order as the other groups.
     */
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_PLAY = register(PLUSHIE_WORKBENCH_PLAY_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_START = register(PLUSHIE_WORKBENCH_START_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_PROCESS = register(PLUSHIE_WORKBENCH_PROCESS_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_FINISH = register(PLUSHIE_WORKBENCH_FINISH_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_LIGHT_ON = register(PLUSHIE_WORKBENCH_LIGHT_ON_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_LIGHT_OFF = register(PLUSHIE_WORKBENCH_LIGHT_OFF_ID);
    public static final Supplier<SoundEvent> PLUSHIE_WORKBENCH_LIGHT_AMBIENCE = register(PLUSHIE_WORKBENCH_LIGHT_AMBIENCE_ID);

    /**
     * Uses the same namespace literal as SOUND_EVENTS; if the two strings differed, a sound's
     * registry name and the id stored inside its SoundEvent would no longer match.
     */
    private static ResourceLocation soundId(String name) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", name);
    }

    /**
     * Passes only the path to the deferred register, which adds its own "cute_buddies" namespace,
     * so the registry name equals id. The lambda defers creating the SoundEvent until registration
     * runs. createVariableRangeEvent gives no fixed hearing distance, so the range follows the
     * volume a sound is played at.
     */
    private static Supplier<SoundEvent> register(ResourceLocation id) {
        return SOUND_EVENTS.register(id.getPath(), () -> SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Overloads the private register by parameter type; it must be called once on the mod event
     * bus during mod setup, or none of the entries above are ever registered.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
