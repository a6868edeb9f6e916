package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class NeruPhoneUseParticle extends class_4003 {
    private NeruPhoneUseParticle(class_638 level, double x, double y, double z, class_4002 sprites, float size) {
        super(level, x, y, z);
        method_18142(sprites);

        field_3847 = 20;
        field_3844 = 0.0F;
        field_17867 = size;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static final class Provider implements class_707<class_2400> {
        private final class_4002 sprites;
        private final float size;

        public Provider(class_4002 sprites) {
            this(sprites, 0.28F);
        }

        public Provider(class_4002 sprites, float size) {
            this.sprites = sprites;
            this.size = size;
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
            NeruPhoneUseParticle particle = new NeruPhoneUseParticle(level, x, y, z, sprites, size);
            particle.field_3869 = 0.015;
            return particle;
        }
    }
}
