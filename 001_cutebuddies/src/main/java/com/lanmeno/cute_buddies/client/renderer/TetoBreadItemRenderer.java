/*
 * Draws the TetoBread item through GeckoLib's item renderer using TetoBreadModel, with no extra
 * layers or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.TetoBreadModel;
import com.lanmeno.cute_buddies.item.TetoBreadItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TetoBreadItemRenderer extends GeoItemRenderer<TetoBreadItem> {

    public TetoBreadItemRenderer() {
        super(new TetoBreadModel());
    }

}
