/*
 * Draws the BlueIdol item through GeckoLib using its item model, with no extra layers or
 * overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.BlueIdolItemModel;
import com.lanmeno.cute_buddies.item.BlueIdolItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BlueIdolItemRenderer extends GeoItemRenderer<BlueIdolItem> {

    public BlueIdolItemRenderer() {
        super(new BlueIdolItemModel());
    }

}
