// Stand-in helper for NeoForge 21.1: the MenuType that IMenuTypeExtension.create returns (NeoForge patches this into MenuType itself).
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

final class ExtendedMenuType<T extends AbstractContainerMenu> extends MenuType<T> implements IMenuTypeExtension<T> {
    private final IContainerFactory<T> factory;

    ExtendedMenuType(IContainerFactory<T> factory) {
        super(factory);
        this.factory = factory;
    }

    @Override
    public T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        return this.factory.create(windowId, inventory, extraData);
    }
}
