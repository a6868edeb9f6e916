// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.extensions.IMenuTypeExtension (plain).
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

public interface IMenuTypeExtension<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        // NeoForge patches this interface into MenuType itself.
        class Extended extends MenuType<T> implements IMenuTypeExtension<T> {
            Extended() {
                super(factory);
            }

            @Override
            public T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
                return factory.create(windowId, inventory, extraData);
            }
        }
        return new Extended();
    }

    T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData);
}
