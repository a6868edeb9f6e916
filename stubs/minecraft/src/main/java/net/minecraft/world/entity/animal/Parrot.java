// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.animal.Parrot (plain; only what the mod and its mixin use).
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Parrot extends LivingEntity {
    // A parrot dances while a record plays within this distance of it.
    private static final double JUKEBOX_RANGE = 3.46D;

    private boolean partyParrot;
    @Nullable
    private BlockPos jukebox;

    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    // The phone dance mixin defines its flag here.
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    // The dance ends once no record is playing close by.
    @Override
    public void aiStep() {
        if (jukebox == null || !isNearJukebox()) {
            partyParrot = false;
            jukebox = null;
        }
        super.aiStep();
    }

    private boolean isNearJukebox() {
        double dx = getX() - (jukebox.getX() + 0.5D);
        double dy = getY() - (jukebox.getY() + 0.5D);
        double dz = getZ() - (jukebox.getZ() + 0.5D);
        return dx * dx + dy * dy + dz * dz < JUKEBOX_RANGE * JUKEBOX_RANGE;
    }

    public void setRecordPlayingNearby(BlockPos pos, boolean isPartying) {
        this.jukebox = pos;
        this.partyParrot = isPartying;
    }

    public boolean isPartyParrot() {
        return partyParrot;
    }
}
