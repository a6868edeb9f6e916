/*
 * Tells GeckoLib which geometry, animation and texture to use for the Neru phone item, and
 * switches the texture when the stack being drawn is flagged as ringing. The choice works only
 * through NeruPhoneItemRenderer, which exposes the stack it is currently drawing. The texture
 * getter reads that stack's custom-data tag for the NeruPhoneItem.RINGING boolean. The two
 * textures are held as constants, while the model and animation paths are built on each call.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.client.renderer.NeruPhoneItemRenderer;
import com.lanmeno.cute_buddies.item.NeruPhoneItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.core.component.DataComponents;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class NeruPhoneItemModel extends GeoModel<NeruPhoneItem> {

    /**
     * Kept as constants because both texture overloads return them.
     */
    private static final ResourceLocation NORMAL_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/phone_neru.png");
    private static final ResourceLocation ACTIVE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/phone_neruactivate.png");

    @Override
    public ResourceLocation getModelResource(NeruPhoneItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/neru_phone.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NeruPhoneItem animatable) {
        // Default fallback texture is normal
        return NORMAL_TEXTURE;
    }

    /**
     * GeckoLib passes the active renderer to this overload while drawing. A null renderer or any
     * other renderer type fails the instanceof test and gets the normal texture.
     */
    @Override
    public ResourceLocation getTextureResource(NeruPhoneItem animatable, @Nullable GeoRenderer<NeruPhoneItem> renderer) {
        // If we are using our custom renderer, we can check the current item stack there
        if (renderer instanceof NeruPhoneItemRenderer itemRenderer) {
            ItemStack stack = itemRenderer.getCurrentItemStack();
            // A stack with no custom data falls back to CustomData.EMPTY, whose tag has no RINGING
            // key.
            CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            // getBoolean yields false when the key is absent. For example, a stack whose tag has
            // RINGING set to true gets the activate texture, and a fresh stack gets the normal
            // one.
            if (customData.copyTag().getBoolean(NeruPhoneItem.RINGING)) {
                return ACTIVE_TEXTURE;
            }
        }
        return NORMAL_TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(NeruPhoneItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/phone_neru.animation.json");
    }
}
