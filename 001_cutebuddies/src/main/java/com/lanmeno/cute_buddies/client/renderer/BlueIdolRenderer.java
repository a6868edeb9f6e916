/*
 * Draws the BlueIdol block entity through GeckoLib using its block model, with no extra layers or
 * overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity;
import com.lanmeno.cute_buddies.client.model.BlueIdolModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BlueIdolRenderer extends GeoBlockRenderer<BlueIdolBlockEntity> {

    public BlueIdolRenderer() {
        super(new BlueIdolModel());
    }

}
