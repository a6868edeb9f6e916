// Stand-in for Fabric API's feature renderer registration helper.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public record RegistrationHelperImpl(Consumer<RenderLayer<?, ?>> addLayer)
        implements LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper {
    @Override
    public <T extends LivingEntity> void register(RenderLayer<T, ? extends EntityModel<T>> featureRenderer) {
        addLayer.accept(featureRenderer);
    }
}
