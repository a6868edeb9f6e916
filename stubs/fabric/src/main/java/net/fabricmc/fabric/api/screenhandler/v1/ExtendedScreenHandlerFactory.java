// Stand-in for Fabric API net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory (a menu provider with opening data).
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public interface ExtendedScreenHandlerFactory<D> extends MenuProvider {
    // The data sent to the client when the menu opens; the client builds its menu from it.
    D getScreenOpeningData(ServerPlayer player);
}
