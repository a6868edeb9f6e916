// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent (mod bus, client).
package net.neoforged.neoforge.client.extensions.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    // Kept for the game to look up (IClientBlockExtensions.of).
    static final Map<Block, IClientBlockExtensions> BLOCKS = new LinkedHashMap<>();
    private final Map<Item, IClientItemExtensions> items = new LinkedHashMap<>();

    public void registerBlock(IClientBlockExtensions extensions, Block... blocks) {
        for (Block block : blocks) {
            // A block given twice keeps the later extensions here; NeoForge throws on a duplicate.
            BLOCKS.put(block, extensions);
        }
    }

    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) {
            this.items.put(item, extensions);
        }
    }

    public Map<Block, IClientBlockExtensions> getBlockExtensions() {
        return BLOCKS;
    }

    public Map<Item, IClientItemExtensions> getItemExtensions() {
        return this.items;
    }
}
