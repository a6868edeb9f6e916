/*
 * Draws the Neru item through GeckoLib using its item model, with no extra layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.NeruItemModel;
import com.lanmeno.cute_buddies.item.NeruItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NeruItemRenderer extends GeoItemRenderer<NeruItem> {

    public NeruItemRenderer() {
        super(new NeruItemModel());
    }

}
