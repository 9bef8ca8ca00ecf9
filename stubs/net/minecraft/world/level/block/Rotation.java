package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

// Stand-in for Minecraft's Rotation
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction pDirection) {
        return pDirection.ordinal() > 3 ? pDirection : Direction.values()[(pDirection.ordinal() + ordinal()) % 4];
    }
}
