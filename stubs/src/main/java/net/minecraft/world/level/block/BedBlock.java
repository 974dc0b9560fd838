// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.BedBlock: keeps only what the console's sleep needs.
package net.minecraft.world.level.block;

/** A bed (one block in the stand-in); players sleep in it. */
public class BedBlock extends Block {
    public BedBlock(Properties properties) { super(properties); }
}
