/*
 * Renders the Ahkun block entity with its GeckoLib model and adds an auto-glowing layer, so
 * glowmask parts stay fully lit.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity;
import com.lanmeno.cute_buddies.client.model.AhkunModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class AhkunRenderer extends GeoBlockRenderer<AhkunBlockEntity> {

    public AhkunRenderer() {
        super(new AhkunModel());
        addRenderLayer(new AutoGlowingGeoLayer(this));
    }
}
