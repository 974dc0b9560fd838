// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.DoorBlock: keeps only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

/** A two-block door: lower and upper half, open or closed together. */
public class DoorBlock extends Block {
    public static final BooleanProperty f_52727_ = new BooleanProperty("open");
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = new EnumProperty<>("half");
    private final String material;

    public DoorBlock(Properties properties, String material) {
        super(properties);
        this.material = material;
        // Only half and open exist in this stub; Minecraft's door state also has facing, hinge and
        // powered.
        registerDefaultState(m_49966_().m_61124_(f_52730_, DoubleBlockHalf.LOWER).m_61124_(f_52727_, false));
    }

    public void m_153165_(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
        if (!state.m_60713_(this) || state.m_61143_(f_52727_) == open) return;
        level.m_7731_(pos, state.m_61124_(f_52727_, open), 10);
        // The other half is set directly in this stub; in Minecraft only this block is set, and
        // the other half follows through shape updates.
        BlockPos other = state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
        BlockState otherState = level.m_8055_(other);
        if (otherState.m_60713_(this)) level.m_7731_(other, otherState.m_61124_(f_52727_, open), 10);
        String sound = "block." + material + "_door." + (open ? "open" : "close");
        level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, Entity placer) {
        level.m_7731_(pos.above(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
    }
}
