/*
 * Renders the Ahkun item with its GeckoLib item model plus an auto-glowing layer, which draws the
 * model's glowmask texture at full brightness.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.AhkunItemModel;
import com.lanmeno.cute_buddies.item.AhkunItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class AhkunItemRenderer extends GeoItemRenderer<AhkunItem> {

    public AhkunItemRenderer() {
        super(new AhkunItemModel());
        addRenderLayer(new AutoGlowingGeoLayer(this));
    }

}
