package com.lanmeno.cute_buddies.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class PlushieWorkbenchBreakParticle extends class_4003 {
    private final float textureOffsetU;
    private final float textureOffsetV;

    private PlushieWorkbenchBreakParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        method_18142(sprites);

        field_3847 = 20 + field_3840.method_43048(10);
        field_3844 = 0.45F;
        field_28786 = 0.98F;
        field_3862= true;
        field_17867 = 0.07F + (field_3840.method_43057() * 0.07F);
        textureOffsetU = field_3840.method_43057() * 3.0F;
        textureOffsetV = field_3840.method_43057() * 3.0F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    protected float method_18133() {
        return field_17886.method_4580((textureOffsetU + 1.0F) / 4.0F);
    }

    @Override
    protected float method_18134() {
        return field_17886.method_4580(textureOffsetU / 4.0F);
    }

    @Override
    protected float method_18135() {
        return field_17886.method_4570(textureOffsetV / 4.0F);
    }

    @Override
    protected float method_18136() {
        return field_17886.method_4570((textureOffsetV + 1.0F) / 4.0F);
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
            PlushieWorkbenchBreakParticle particle = new PlushieWorkbenchBreakParticle(level, x, y, z, sprites);
            particle.field_3852 = 0.0;
            particle.field_3869 = -level.field_9229.method_43058() * 0.012;
            particle.field_3850 = 0.0;
            return particle;
        }
    }
}
