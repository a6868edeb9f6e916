// Stand-in for GeckoLib 4 (Minecraft 1.21.1) software.bernie.geckolib.cache.object.BakedGeoModel: the bone tree of a geo model.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
