// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.item.ItemEntity (plain; only what the mod calls).
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = stack;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public ItemStack getItem() {
        return item;
    }

    // An item entity whose stack is used up disappears.
    @Override
    public void tick() {
        if (item.isEmpty()) {
            discard();
        } else {
            // Item entities never age away here, unlike Minecraft's 6000-tick despawn.
            super.tick();
        }
    }
}
