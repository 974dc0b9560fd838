// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockBehaviour: keeps only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.STONE;
        public boolean hasCollision = true;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
        /**
         * In this stub this only clears collision; Minecraft's call also marks the block as not
         * occluding.
         */
        public Properties m_60910_() { hasCollision = false; return this; }
    }
}
