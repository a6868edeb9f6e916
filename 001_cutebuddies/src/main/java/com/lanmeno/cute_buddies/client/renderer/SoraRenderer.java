/*
 * Draws the Sora block entity through GeckoLib using its block model, with no extra layers or
 * overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;
import com.lanmeno.cute_buddies.client.model.SoraModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SoraRenderer extends GeoBlockRenderer<SoraBlockEntity> {

    public SoraRenderer() {
        super(new SoraModel());
    }

}
