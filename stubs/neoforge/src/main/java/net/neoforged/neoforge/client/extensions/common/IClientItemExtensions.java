// Stand-in for NeoForge 21.1 net.neoforged.neoforge.client.extensions.common.IClientItemExtensions (plain; the custom item renderer the mod supplies).
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    // The renderer used for items whose model asks for a built-in entity renderer.
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
