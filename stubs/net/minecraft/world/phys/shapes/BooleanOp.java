package net.minecraft.world.phys.shapes;

// Stand-in for Minecraft's BooleanOp
public interface BooleanOp {
    BooleanOp f_82695_ = new BooleanOp() {
    };
}
