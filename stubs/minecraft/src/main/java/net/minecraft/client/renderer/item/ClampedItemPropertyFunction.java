// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.item.ClampedItemPropertyFunction (plain).
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction {
    /**
     * There is no clamping call here, while Minecraft clamps the result to 0..1.
     */
    float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
