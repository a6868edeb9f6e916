package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class MikuLeekHealParticle extends class_4003 {
    private static final int LIFETIME = 24;
    private static final float MAX_SIZE = 0.24F;

    private MikuLeekHealParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        method_18142(sprites);

        field_3847 = LIFETIME;
        field_3844 = -0.02F;
        field_17867 = 0.01F;
        field_3869 = 0.025 + (field_3840.method_43058() * 0.02);
        field_3852 = (field_3840.method_43058() - 0.5) * 0.01;
        field_3850 = (field_3840.method_43058() - 0.5) * 0.01;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        float progress = (float) field_3866 / field_3847;
        float scale;
        if (progress < 0.2F) {
            scale = progress / 0.2F;
        } else if (progress > 0.75F) {
            scale = (1.0F - progress) / 0.25F;
        } else {
            scale = 1.0F;
        }
        field_17867 = MAX_SIZE * Math.max(0.0F, scale);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(
            class_2400 type,
            class_638 level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed
        ) {
            return new MikuLeekHealParticle(level, x, y, z, sprites);
        }
    }
}
