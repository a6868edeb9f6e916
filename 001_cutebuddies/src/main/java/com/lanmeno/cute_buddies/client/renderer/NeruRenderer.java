/*
 * Draws the Neru block entity through GeckoLib using its block model, with no extra layers or
 * overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;
import com.lanmeno.cute_buddies.client.model.NeruModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class NeruRenderer extends GeoBlockRenderer<NeruBlockEntity> {

    public NeruRenderer() {
        super(new NeruModel());
    }

}
