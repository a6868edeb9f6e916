// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.DataSlot (plain; only what the mod calls).
package net.minecraft.world.inventory;

// One int a menu keeps (in the game it is kept in step between server and client).
public abstract class DataSlot {
    public static DataSlot standalone() {
        return new DataSlot() {
            private int value;

            @Override
            public int get() {
                return value;
            }

            @Override
            public void set(int value) {
                this.value = value;
            }
        };
    }

    public abstract int get();

    public abstract void set(int value);
}
