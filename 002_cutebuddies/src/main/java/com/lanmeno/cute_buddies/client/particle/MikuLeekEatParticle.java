package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class MikuLeekEatParticle extends class_4003 {
    private MikuLeekEatParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        method_18142(sprites);

        field_3847 = 18;
        field_3844 = 0.16F;
        field_17867 = 0.2F;
        field_3839 = field_3840.method_43057() * 3.1415927F;
        field_3857 = field_3839;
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
            MikuLeekEatParticle particle = new MikuLeekEatParticle(level, x, y, z, sprites);
            particle.field_3852 = xSpeed;
            particle.field_3869 = ySpeed;
            particle.field_3850 = zSpeed;
            return particle;
        }
    }
}
