// Stand-in for Minecraft 1.21.1 net.minecraft.util.RandomSource (plain; backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return new JavaRandom();
    }

    static RandomSource create(long seed) {
        RandomSource random = new JavaRandom();
        random.setSeed(seed);
        return random;
    }

    void setSeed(long seed);

    int nextInt(int bound);

    long nextLong();

    float nextFloat();

    double nextDouble();

    final class JavaRandom extends Random implements RandomSource {
    }
}
