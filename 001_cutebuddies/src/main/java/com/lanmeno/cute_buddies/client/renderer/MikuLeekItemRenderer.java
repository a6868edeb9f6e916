/*
 * Draws the MikuLeek item through GeckoLib's item renderer using its own model, with no extra
 * layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.MikuLeekItemModel;
import com.lanmeno.cute_buddies.item.MikuLeekItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public final class MikuLeekItemRenderer extends GeoItemRenderer<MikuLeekItem> {

    public MikuLeekItemRenderer() {
        super(new MikuLeekItemModel());
    }

}
