/*
 * Draws the PinkyShell block entity through GeckoLib using its block model, with no extra layers
 * or overrides.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity;
import com.lanmeno.cute_buddies.client.model.PinkyShellModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PinkyShellRenderer extends GeoBlockRenderer<PinkyShellBlockEntity> {

    public PinkyShellRenderer() {
        super(new PinkyShellModel());
    }

}
