package net.minecraft.core;

// Stand-in for Minecraft's Direction
public enum Direction {
    /**
     * Declared order differs from Minecraft's.
     */
    NORTH, EAST, SOUTH, WEST, UP, DOWN;

    public Direction m_122424_() {
        return switch (this) {
            case UP -> DOWN;
            case DOWN -> UP;
            default -> values()[(ordinal() + 2) % 4];
        };
    }
}
