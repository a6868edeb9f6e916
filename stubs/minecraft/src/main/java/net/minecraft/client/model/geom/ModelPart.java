// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.geom.ModelPart (plain).
package net.minecraft.client.model.geom;

import java.util.Map;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart getChild(String name) {
        // Unknown names give null here; Minecraft throws NoSuchElementException.
        return this.children.get(name);
    }

    public void copyFrom(ModelPart other) {
        this.xRot = other.xRot;
        this.yRot = other.yRot;
        this.zRot = other.zRot;
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }
}
