/*
 * Draws the NeruPhone item through GeckoLib's item renderer using its own model, with no extra
 * layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.NeruPhoneItemModel;
import com.lanmeno.cute_buddies.item.NeruPhoneItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NeruPhoneItemRenderer extends GeoItemRenderer<NeruPhoneItem> {

    public NeruPhoneItemRenderer() {
        super(new NeruPhoneItemModel());
    }

}
