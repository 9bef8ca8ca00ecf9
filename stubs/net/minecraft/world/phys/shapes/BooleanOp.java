package net.minecraft.world.phys.shapes;

// Stand-in for Minecraft's BooleanOp: only OR, the union the mod builds its shapes with
public interface BooleanOp {
    BooleanOp f_82695_ = new BooleanOp() {
    };
}
