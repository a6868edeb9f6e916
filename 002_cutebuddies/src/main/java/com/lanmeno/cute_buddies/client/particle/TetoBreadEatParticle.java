package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class TetoBreadEatParticle extends class_4003 {

    private TetoBreadEatParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        method_18142(sprites);

        field_3847 = 18;
        field_3844 = 0.08f;
        field_17867 = 0.2f;
        field_3839 = field_3840.method_43057() * (float) Math.PI;
        field_3857 = field_3839;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 level, double x, double y, double z,
                                     double xSpeed, double ySpeed, double zSpeed) {
            TetoBreadEatParticle particle = new TetoBreadEatParticle(level, x, y, z, sprites);
            particle.field_3852 = xSpeed;
            particle.field_3869 = ySpeed;
            particle.field_3850 = zSpeed;
            return particle;
        }
    }
}
