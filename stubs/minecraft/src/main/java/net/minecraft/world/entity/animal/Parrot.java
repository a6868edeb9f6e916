// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.animal.Parrot (plain; only what the mod and its mixin use).
package net.minecraft.world.entity.animal;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Parrot extends LivingEntity {
    private boolean partyParrot;

    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    // The phone dance mixin defines its flag here.
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
    }

    // The stand-in world has no jukebox, so a record dance ends at once (the phone dance mixin keeps its own going).
    @Override
    public void aiStep() {
        partyParrot = false;
        super.aiStep();
    }

    public boolean isPartyParrot() {
        return partyParrot;
    }
}
