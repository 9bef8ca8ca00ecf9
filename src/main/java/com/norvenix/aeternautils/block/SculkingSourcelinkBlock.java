/*
 * Defines a block that owns a SculkingSourcelinkBlockEntity and carries a FACING direction in its
 * state. A fixed outline of boxes is built once by makeShape into SHAPE and returned for every
 * state. The rotation and mirror methods both derive a new FACING from the current one. The FACING
 * reads rely on m_7926_ adding that property, and ticking is linked to
 * SculkingSourcelinkBlockEntity::tick through the registered SCULKING_SOURCELINK type.
 */
package com.norvenix.aeternautils.block;

import com.norvenix.aeternautils.block.entity.ModBlockEntities;
import com.norvenix.aeternautils.block.entity.SculkingSourcelinkBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SculkingSourcelinkBlock extends BaseEntityBlock {
    /**
     * Shared with other code through this public constant, so state reads and writes anywhere use
     * the same property object.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Built once at class initialisation, so the many box steps in makeShape run only once rather
     * than on every call of m_5940_.
     */
    private static final VoxelShape SHAPE = makeShape();

    /**
     * Protected, so only this package or subclasses can construct it.
     */
    protected SculkingSourcelinkBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Each step feeds the previous result back in with one more box of six coordinates, all within
     * 0 to 16. The four five-box groups are mirror images across the centre: for example
     * (7,4,4,9,9,5) pairs with (7,4,11,9,9,12), since 16-5=11 and 16-4=12.
     */
    public static VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, m_49796_(3, 0, 3, 13, 4, 13), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(6, 4, 6, 10, 12, 10), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(1, 0, 7, 3, 3, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(13, 0, 7, 15, 3, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 0, 1, 9, 3, 3), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 0, 13, 9, 3, 15), BooleanOp.f_82695_);

        // Each five-box group rises from y 4 to 16 at a fixed column, stepping inward at y 9 to 13
        // and outward again above.
        shape = Shapes.m_83113_(shape, m_49796_(7, 4, 4, 9 , 9, 5), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 9, 5, 9, 13, 6), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 13, 4, 9, 15, 5), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 15, 2, 9, 16, 4), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 13, 1, 9, 15, 2), BooleanOp.f_82695_);

        shape = Shapes.m_83113_(shape, m_49796_(7, 4, 11, 9, 9, 12), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 9, 10, 9, 13, 11), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 13, 11, 9, 15, 12), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 15, 12, 9, 16, 14), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7, 13, 14, 9, 15, 15), BooleanOp.f_82695_);

        shape = Shapes.m_83113_(shape, m_49796_(11, 4, 7, 12, 9, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(10, 9, 7, 11, 13, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(11, 13, 7, 12, 15, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(12, 15, 7, 14, 16, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(14, 13, 7, 15, 15, 9), BooleanOp.f_82695_);

        shape = Shapes.m_83113_(shape, m_49796_(4, 4, 7, 5, 9, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(5, 9, 7, 6, 13, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(4, 13, 7, 5, 15, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(2, 15, 7, 4, 16, 9), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(1, 13, 7, 2, 15, 9), BooleanOp.f_82695_);
        return shape;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // One outline serves every FACING value because the boxes are unchanged by a quarter turn:
        // swapping x and z maps (7,4,4,9,9,5) onto (4,4,7,5,9,9).
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Reads the stored FACING, rotates it with pRotation and writes the result back, leaving
        // other state values as they are.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The new facing comes from pMirror applied to the current FACING and is then passed to
        // the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The FACING reads in the rotation and mirror methods depend on this property being added
        // here.
        pBuilder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each call creates a new entity for the given position and state.
        return new SculkingSourcelinkBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pType) {
        // Passes pType together with the registered SCULKING_SOURCELINK type and the static tick
        // method. The result is marked @Nullable.
        return m_152132_(pType, ModBlockEntities.SCULKING_SOURCELINK.get(),
                SculkingSourcelinkBlockEntity::tick);
    }
}
