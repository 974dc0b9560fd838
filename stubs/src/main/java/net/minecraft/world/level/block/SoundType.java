// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: keeps only what the mod calls.
package net.minecraft.world.level.block;

/** A block's sound group, named by the material (block.<name>.break, .step, ...). */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56739_ = new SoundType("gravel");
}
