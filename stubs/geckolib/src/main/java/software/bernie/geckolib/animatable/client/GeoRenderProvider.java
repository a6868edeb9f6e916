// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.animatable.client.GeoRenderProvider (plain).
package software.bernie.geckolib.animatable.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface GeoRenderProvider {
    BlockEntityWithoutLevelRenderer getGeoItemRenderer();
}
