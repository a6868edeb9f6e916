// Stand-in for Fabric API net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.particle.SpriteSet;

/**
 * Adds nothing to SpriteSet here; Fabric's also has getAtlas and getSprites.
 */
public interface FabricSpriteProvider extends SpriteSet {
}
