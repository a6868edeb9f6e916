package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.client.renderer.NeruPhoneItemRenderer;
import com.lanmeno.cute_buddies.item.NeruPhoneItem;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class NeruPhoneItemModel extends GeoModel<NeruPhoneItem> {

    private static final class_2960 NORMAL_TEXTURE = class_2960.method_60655("cute_buddies", "textures/item/phone_neru.png");
    private static final class_2960 ACTIVE_TEXTURE = class_2960.method_60655("cute_buddies", "textures/item/phone_neruactivate.png");

    @Override
    public class_2960 getModelResource(NeruPhoneItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/neru_phone.geo.json");
    }

    @Override
    public class_2960 getTextureResource(NeruPhoneItem animatable) {
        // Default fallback texture is normal
        return NORMAL_TEXTURE;
    }

    @Override
    public class_2960 getTextureResource(NeruPhoneItem animatable, @Nullable GeoRenderer<NeruPhoneItem> renderer) {
        // If we are using our custom renderer, we can check the current item stack there
        if (renderer instanceof NeruPhoneItemRenderer itemRenderer) {
            class_1799 stack = itemRenderer.getCurrentItemStack();
            class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
            if (customData.method_57461().method_10577("cute_buddies_phone_ringing")) {
                return ACTIVE_TEXTURE;
            }
        }
        return NORMAL_TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(NeruPhoneItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/phone_neru.animation.json");
    }
}
