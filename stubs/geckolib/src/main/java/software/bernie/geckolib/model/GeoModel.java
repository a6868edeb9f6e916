// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.model.GeoModel.
// Bones are read from the geo JSON on the classpath (assets/<namespace>/<path>); a missing file gives no bones.
package software.bernie.geckolib.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final Map<ResourceLocation, BakedGeoModel> bakedModels = new HashMap<>();
    private BakedGeoModel currentModel;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public ResourceLocation getModelResource(T animatable, @Nullable GeoRenderer<T> renderer) {
        return getModelResource(animatable);
    }

    public ResourceLocation getTextureResource(T animatable, @Nullable GeoRenderer<T> renderer) {
        return getTextureResource(animatable);
    }

    public BakedGeoModel getBakedModel(ResourceLocation location) {
        this.currentModel = this.bakedModels.computeIfAbsent(location, GeoModel::loadModel);
        return this.currentModel;
    }

    public Optional<GeoBone> getBone(String name) {
        return this.currentModel == null ? Optional.empty() : this.currentModel.getBone(name);
    }

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            controller.process(animationState);
        }
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    private static BakedGeoModel loadModel(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(path);
        if (in == null) {
            in = GeoModel.class.getClassLoader().getResourceAsStream(path);
        }
        if (in == null) {
            return new BakedGeoModel(List.of());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return bake(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read geo model " + location, e);
        }
    }

    private static BakedGeoModel bake(JsonObject json) {
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        List<GeoBone> topLevel = new ArrayList<>();
        JsonArray geometries = json.getAsJsonArray("minecraft:geometry");
        if (geometries == null || geometries.isEmpty()) {
            return new BakedGeoModel(topLevel);
        }
        JsonArray boneArray = geometries.get(0).getAsJsonObject().getAsJsonArray("bones");
        List<JsonObject> pending = new ArrayList<>();
        if (boneArray != null) {
            for (JsonElement element : boneArray) {
                pending.add(element.getAsJsonObject());
            }
        }
        // Parents may be listed after their children: keep adding bones whose parent is known.
        boolean progress = true;
        while (!pending.isEmpty() && progress) {
            progress = false;
            for (int i = 0; i < pending.size(); i++) {
                JsonObject boneJson = pending.get(i);
                String parentName = boneJson.has("parent") ? boneJson.get("parent").getAsString() : null;
                GeoBone parent = parentName == null ? null : bones.get(parentName);
                if (parentName != null && parent == null) {
                    continue;
                }
                GeoBone bone = new GeoBone(parent, boneJson.get("name").getAsString());
                bones.put(bone.getName(), bone);
                (parent == null ? topLevel : parent.getChildBones()).add(bone);
                pending.remove(i--);
                progress = true;
            }
        }
        if (!pending.isEmpty()) {
            throw new IllegalStateException("Bones with unknown parents: " + pending.size());
        }
        return new BakedGeoModel(topLevel);
    }
}
