/*
 * Draws the PinkyShell item through GeckoLib's item renderer using its own model, with no extra
 * layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.PinkyShellItemModel;
import com.lanmeno.cute_buddies.item.PinkyShellItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PinkyShellItemRenderer extends GeoItemRenderer<PinkyShellItem> {

    public PinkyShellItemRenderer() {
        super(new PinkyShellItemModel());
    }

}
