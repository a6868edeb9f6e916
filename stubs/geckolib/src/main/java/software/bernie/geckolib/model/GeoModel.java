// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.model.GeoModel.
// Bones are read from the geo JSON on the classpath (assets/<namespace>/<path>); a missing file gives no bones.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final Map<ResourceLocation, BakedGeoModel> bakedModels = new HashMap<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public ResourceLocation getTextureResource(T animatable, GeoRenderer<T> renderer) {
        return getTextureResource(animatable);
    }

    public BakedGeoModel getBakedModel(ResourceLocation location) {
        // GeckoLib reads baked models from its resource-reload cache and throws on an unknown
        // location; here each model loads lazily and is cached per GeoModel instance.
        return this.bakedModels.computeIfAbsent(location, GeoModel::loadModel);
    }

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        // Only each controller's state step runs; GeckoLib also advances keyframes and applies
        // bone transforms here.
        animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()
                .forEach(controller -> controller.process(animationState));
    }

    private static BakedGeoModel loadModel(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        List<GeoBone> topLevel = new ArrayList<>();
        if (in == null) {
            return new BakedGeoModel(topLevel);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonArray bones = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry")
                    .get(0).getAsJsonObject().getAsJsonArray("bones");
            Map<String, GeoBone> byName = new HashMap<>();
            bones.forEach(bone -> byName.put(name(bone), new GeoBone(name(bone))));
            for (JsonElement element : bones) {
                JsonObject bone = element.getAsJsonObject();
                GeoBone parent = bone.has("parent") ? byName.get(bone.get("parent").getAsString()) : null;
                (parent == null ? topLevel : parent.getChildBones()).add(byName.get(name(bone)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BakedGeoModel(topLevel);
    }

    private static String name(JsonElement bone) {
        return bone.getAsJsonObject().get("name").getAsString();
    }
}
