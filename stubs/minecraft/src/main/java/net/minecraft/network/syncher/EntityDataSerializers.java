// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.EntityDataSerializers (plain; the serializers used).
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN =
            EntityDataSerializer.forValueType(StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean));
    public static final EntityDataSerializer<Integer> INT =
            EntityDataSerializer.forValueType(StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt));
    public static final EntityDataSerializer<Float> FLOAT =
            EntityDataSerializer.forValueType(StreamCodec.of(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat));
    public static final EntityDataSerializer<Byte> BYTE =
            EntityDataSerializer.forValueType(StreamCodec.<FriendlyByteBuf, Byte>of(FriendlyByteBuf::writeByte, FriendlyByteBuf::readByte));
    public static final EntityDataSerializer<String> STRING =
            EntityDataSerializer.forValueType(StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf));

    private EntityDataSerializers() {
    }
}
