// Stand-in for Fabric API's feature renderer registration helper: hands each registered layer to the renderer being built.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public final class RegistrationHelperImpl implements LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper {
    private final Consumer<RenderLayer<?, ?>> addLayer;

    public RegistrationHelperImpl(Consumer<RenderLayer<?, ?>> addLayer) {
        this.addLayer = addLayer;
    }

    @Override
    public <T extends LivingEntity> void register(RenderLayer<T, ? extends EntityModel<T>> featureRenderer) {
        addLayer.accept(featureRenderer);
    }
}
