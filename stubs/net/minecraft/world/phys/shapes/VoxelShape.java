package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's VoxelShape
public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> pBoxes) {
        this.boxes = pBoxes;
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    // The first point of the segment inside the shape placed at the position, or null
    public BlockHitResult clip(Vec3 pFrom, Vec3 pTo, BlockPos pPos) {
        double[] from = {pFrom.f_82479_ - pPos.m_123341_(), pFrom.f_82480_ - pPos.m_123342_(), pFrom.f_82481_ - pPos.m_123343_()};
        double[] delta = {pTo.f_82479_ - pFrom.f_82479_, pTo.f_82480_ - pFrom.f_82480_, pTo.f_82481_ - pFrom.f_82481_};
        double best = 2.0D;
        for (AABB box : boxes) {
            double[] min = {box.minX, box.minY, box.minZ};
            double[] max = {box.maxX, box.maxY, box.maxZ};
            double enter = 0.0D, exit = 1.0D;
            for (int axis = 0; axis < 3; axis++) {
                if (delta[axis] == 0.0D) {
                    exit = from[axis] < min[axis] || from[axis] > max[axis] ? -1.0D : exit;
                    continue;
                }
                double near = ((delta[axis] > 0 ? min[axis] : max[axis]) - from[axis]) / delta[axis];
                double far = ((delta[axis] > 0 ? max[axis] : min[axis]) - from[axis]) / delta[axis];
                enter = Math.max(enter, near);
                exit = Math.min(exit, far);
            }
            if (enter <= exit) {
                best = Math.min(best, enter);
            }
        }
        // A start inside a box hits at the start with the inside flag false; Minecraft sets that
        // flag true.
        return best > 1.0D ? null : new BlockHitResult(new Vec3(pFrom.f_82479_ + delta[0] * best, pFrom.f_82480_ + delta[1] * best, pFrom.f_82481_ + delta[2] * best), Direction.UP, pPos, false); //Only the point is kept here
    }
}
