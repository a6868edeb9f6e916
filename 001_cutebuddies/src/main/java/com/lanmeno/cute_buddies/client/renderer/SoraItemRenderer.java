/*
 * Draws the Sora item through GeckoLib using its item model, with no extra layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.SoraItemModel;
import com.lanmeno.cute_buddies.item.SoraItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SoraItemRenderer extends GeoItemRenderer<SoraItem> {

    public SoraItemRenderer() {
        super(new SoraItemModel());
    }

}
