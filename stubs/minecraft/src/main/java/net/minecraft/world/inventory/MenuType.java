// Stand-in for Minecraft 1.21.1 net.minecraft.world.inventory.MenuType (plain; only what the mod calls).
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

// Loaders' menu types that carry opening data subclass this with their own factory.
public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    public T create(int containerId, Inventory playerInventory) {
        return constructor.create(containerId, playerInventory);
    }

    // NeoForge patches its IMenuTypeExtension into every menu type: a type without opening data ignores it.
    public T create(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        return create(containerId, playerInventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory playerInventory);
    }
}
