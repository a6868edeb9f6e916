// Stand-in for Minecraft 1.21.1 net.minecraft.core.NonNullList (plain; only what the mod calls).
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {
    public E get(int index) {
        return null;
    }

    public int size() {
        return 0;
    }
}
