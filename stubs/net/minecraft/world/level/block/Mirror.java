package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

// Stand-in for Minecraft's Mirror
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction pDirection) {
        boolean alongZ = pDirection == Direction.NORTH || pDirection == Direction.SOUTH;
        boolean alongX = pDirection == Direction.EAST || pDirection == Direction.WEST;
        return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
