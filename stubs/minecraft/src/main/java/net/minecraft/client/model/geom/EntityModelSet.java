// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.EntityModelSet (plain; the part trees of the layers it knows).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityModelSet {
    private static final List<String> PLAYER_PARTS = List.of(
        "head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
        "ear", "cloak", "left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket"
    );

    private final Map<ModelLayerLocation, List<String>> layers = new HashMap<>();

    public EntityModelSet() {
        this.layers.put(ModelLayers.PLAYER, PLAYER_PARTS);
        this.layers.put(ModelLayers.PLAYER_SLIM, PLAYER_PARTS);
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        List<String> parts = this.layers.get(layer);
        if (parts == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        Map<String, ModelPart> children = new HashMap<>();
        for (String name : parts) {
            children.put(name, new ModelPart(new HashMap<>()));
        }
        return new ModelPart(children);
    }
}
