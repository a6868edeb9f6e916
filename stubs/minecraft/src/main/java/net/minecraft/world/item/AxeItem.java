// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.AxeItem (plain): the stand-in's one tool. It is the correct tool
// for the blocks that the minecraft:mineable/axe block tags on the class path list.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Unlike the game, each call rereads every such file and matches only plain block ids: #tag
     * entries never match and replace is ignored.
     */
    public boolean isCorrectToolForDrops(BlockState state) {
        String block = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        try {
            for (URL tag : Collections.list(ClassLoader.getSystemResources("data/minecraft/tags/block/mineable/axe.json"))) {
                try (Reader reader = new InputStreamReader(tag.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        if (value.getAsString().equals(block)) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return false;
    }
}
