// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ItemCooldowns (plain; only what the mod calls).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

// Cooldowns count the holder's own ticks: tick() advances them and drops the expired ones.
public class ItemCooldowns {
    private final Map<Item, Long> endTicks = new HashMap<>();
    private long tickCount;

    public boolean isOnCooldown(Item item) {
        return endTicks.getOrDefault(item, tickCount) > tickCount;
    }

    public void tick() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }

    public void addCooldown(Item item, int ticks) {
        endTicks.put(item, tickCount + ticks);
    }
}
