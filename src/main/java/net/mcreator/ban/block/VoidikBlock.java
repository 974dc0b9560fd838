/*
 * Defines a plain block type configured only in its constructor, with one sound type and the two
 * float values 1.0 and 10.0.
 */
package net.mcreator.ban.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidikBlock extends Block {
    public VoidikBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56739_)
                .m_60913_(1.0F, 10.0F)); // Время ломания / Взрывоустойчивость (10)
    }
}
