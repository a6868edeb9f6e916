// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.EntityModelSet (plain; only the player layers).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        if (!layer.equals(ModelLayers.PLAYER) && !layer.equals(ModelLayers.PLAYER_SLIM)) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        // Builds fresh childless parts rather than baking mesh definitions as Minecraft does.
        return new ModelPart(Stream.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
                "left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket")
            .collect(Collectors.toMap(Function.identity(), name -> new ModelPart(Map.of()))));
    }
}
