package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

// Stand-in for Minecraft's BlockStateProperties
public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
