// Stand-in for Minecraft 1.20.1's net.minecraft.core.BlockPos: keeps only what the mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every position in the box spanned by the two corners. */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        // Minecraft returns a lazy iterable that reuses one mutable position, while this stub
        // builds a list of separate positions.
        List<BlockPos> all = new ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++)
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.stepX * n, d.stepY * n, d.stepZ * n); }
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
    public BlockPos above() { return m_6630_(1); }
    public BlockPos below() { return m_6630_(-1); }

    @Override public String toString() { return x + " " + y + " " + z; }
}
