// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.EntityType (plain; the vanilla entity types the game needs, with their size).
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Only three vanilla types are registered, each with one fixed size and no per-pose dimensions.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", 0.25F, 0.25F, 0.2125F);
    public static final EntityType<Parrot> PARROT = register("parrot", 0.5F, 0.9F, 0.54F);
    public static final EntityType<Player> PLAYER = register("player", 0.6F, 1.8F, 1.62F);

    private final float width;
    private final float height;
    final float eyeHeight;

    private EntityType(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    private static <T extends Entity> EntityType<T> register(String name, float width, float height, float eyeHeight) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name),
                new EntityType<T>(width, height, eyeHeight));
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
