// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.extensions.IMenuTypeExtension (a menu type whose client side is built from the server's opening data).
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

public interface IMenuTypeExtension<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new ExtendedMenuType<>(factory);
    }

    // Builds the client-side menu from the buffer the server filled when it opened the menu.
    T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData);
}
