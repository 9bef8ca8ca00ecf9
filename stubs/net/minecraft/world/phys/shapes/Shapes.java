package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

// Stand-in for Minecraft's Shapes
public class Shapes {
    public static VoxelShape m_83040_() {
        return new VoxelShape(List.of());
    }

    // OR, the only operation here: the union of both shapes' boxes
    public static VoxelShape m_83113_(VoxelShape pFirst, VoxelShape pSecond, BooleanOp pOp) {
        // pOp is ignored; Minecraft applies it rather than always taking the union.
        List<AABB> boxes = new ArrayList<>(pFirst.toAabbs());
        boxes.addAll(pSecond.toAabbs());
        return new VoxelShape(boxes);
    }
}
