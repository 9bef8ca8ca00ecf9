/*
 * Keeps only the hit location.
 */
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

// Stand-in for Minecraft's BlockHitResult
public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 pLocation, Direction pDirection, BlockPos pBlockPos, boolean pInside) {
        super(pLocation);
    }
}
