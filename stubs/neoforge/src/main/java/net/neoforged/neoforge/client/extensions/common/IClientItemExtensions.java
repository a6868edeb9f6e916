// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.extensions.common.IClientItemExtensions (plain).
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    /**
     * Abstract here; NeoForge supplies a default body.
     */
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
