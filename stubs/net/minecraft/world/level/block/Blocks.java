package net.minecraft.world.level.block;

// Stand-in for Minecraft's Blocks
public class Blocks {
    public static final Block f_50016_ = new Block(null);
}
