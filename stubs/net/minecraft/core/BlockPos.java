package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's BlockPos
public class BlockPos extends Vec3i {
    public BlockPos(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }

    // The block a point lies in
    public BlockPos(double pX, double pY, double pZ) {
        this((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ));
    }

    public BlockPos m_7918_(int pDx, int pDy, int pDz) {
        return new BlockPos(m_123341_() + pDx, m_123342_() + pDy, m_123343_() + pDz);
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    // Every position in the box between the two corners
    public static Iterable<BlockPos> m_121940_(BlockPos pFirst, BlockPos pSecond) {
        // Vanilla yields one reused mutable position with x varying fastest; this stub lists
        // separate positions with z varying fastest.
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(pFirst.m_123341_(), pSecond.m_123341_()); x <= Math.max(pFirst.m_123341_(), pSecond.m_123341_()); x++) {
            for (int y = Math.min(pFirst.m_123342_(), pSecond.m_123342_()); y <= Math.max(pFirst.m_123342_(), pSecond.m_123342_()); y++) {
                for (int z = Math.min(pFirst.m_123343_(), pSecond.m_123343_()); z <= Math.max(pFirst.m_123343_(), pSecond.m_123343_()); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
