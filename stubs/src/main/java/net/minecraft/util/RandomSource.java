// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource: keeps only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);
    float nextFloat();

    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
            @Override public float nextFloat() { return random.nextFloat(); }
        };
    }
}
