// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.Tag (plain; an NBT value with its type id).
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    byte getId();

    Tag copy();
}
