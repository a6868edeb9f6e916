/*
 * Network record for one plush sound event at a block: either a sound to play with a volume and
 * pitch, or, with stopOnly true, a stop request. read and write define the wire layout that the
 * stream codec uses, and type ties the record to its registered id.
 */
package com.lanmeno.cute_buddies.network;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record PlushSoundPayload(BlockPos position, ResourceLocation soundId, float volume, float pitch, boolean stopOnly)
        implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<PlushSoundPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("cute_buddies", "plush_sound"));
    /**
     * CustomPacketPayload.codec pairs the instance writer with the static reader, so the two must
     * stay in step.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PlushSoundPayload> STREAM_CODEC =
            CustomPacketPayload.codec(PlushSoundPayload::write, PlushSoundPayload::read);

    private static PlushSoundPayload read(RegistryFriendlyByteBuf buffer) {
        return new PlushSoundPayload(
                buffer.readBlockPos(),
                buffer.readResourceLocation(),
                buffer.readFloat(),
                buffer.readFloat(),
                buffer.readBoolean()
        );
    }

    /**
     * Fields are written as position, sound id, volume, pitch, stop flag, the exact order read
     * consumes them. Changing one side alone would misread every later field.
     */
    private void write(RegistryFriendlyByteBuf buffer) {
        buffer.writeBlockPos(this.position);
        buffer.writeResourceLocation(this.soundId);
        buffer.writeFloat(this.volume);
        buffer.writeFloat(this.pitch);
        buffer.writeBoolean(this.stopOnly);
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
