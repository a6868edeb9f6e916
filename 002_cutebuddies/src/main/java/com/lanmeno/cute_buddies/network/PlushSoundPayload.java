package com.lanmeno.cute_buddies.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PlushSoundPayload(class_2338 position, class_2960 soundId, float volume, float pitch, boolean stopOnly)
        implements class_8710 {
    public static final class_8710.class_9154<PlushSoundPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("cute_buddies", "plush_sound"));
    public static final class_9139<class_9129, PlushSoundPayload> STREAM_CODEC =
            class_8710.method_56484(PlushSoundPayload::write, PlushSoundPayload::read);

    private static PlushSoundPayload read(class_9129 buffer) {
        return new PlushSoundPayload(
                buffer.method_10811(),
                buffer.method_10810(),
                buffer.readFloat(),
                buffer.readFloat(),
                buffer.readBoolean()
        );
    }

    private void write(class_9129 buffer) {
        buffer.method_10807(this.position);
        buffer.method_10812(this.soundId);
        buffer.method_52941(this.volume);
        buffer.method_52941(this.pitch);
        buffer.method_52964(this.stopOnly);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
