/*
 * Defines a block carrying a FACING property whose shape is a central cube with three-piece braces
 * on four sides, built once and shared by every state. Each position gets its own
 * SolarSourcelinkBlockEntity, and the block supplies that entity's static tick method as its
 * ticker. Rotation and mirroring only rewrite FACING; they never touch the shape.
 */
package com.norvenix.aeternautils.block;

import com.norvenix.aeternautils.block.entity.ModBlockEntities;
import com.norvenix.aeternautils.block.entity.SolarSourcelinkBlockEntity;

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

public class SolarSourcelinkBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Computed once when the class loads, so makeShape runs a single time no matter how many
     * blocks exist.
     */
    private static final VoxelShape SHAPE = makeShape();

    public SolarSourcelinkBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The same shape is returned for every FACING value. This holds up because the geometry is
        // symmetric: turning it a quarter turn maps the north braces onto east and so on.
        return SHAPE;
    }

    public static VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        // Coordinates run 0 to 16 per axis; this core spans 4 to 12 on every axis, leaving 4 on
        // each side for the braces.
        shape = Shapes.m_83113_(shape, m_49796_(4.0, 4.0, 4.0, 12.0, 12.0, 12.0), BooleanOp.f_82695_);

        //north
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 12.0, 0.0, 9.0, 16.0, 3.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 1.0, 3.0, 9.0, 15.0, 4.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 0.0, 0.0, 9.0, 4.0, 3.0), BooleanOp.f_82695_);
        //south
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 12.0, 13.0, 9.0, 16.0, 16.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 1.0, 12.0, 9.0, 15.0, 13.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(7.0, 0.0, 13.0, 9.0, 4.0, 16.0), BooleanOp.f_82695_);
        //east
        shape = Shapes.m_83113_(shape, m_49796_(13.0, 12.0, 7.0, 16.0, 16.0, 9.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(12.0, 1.0, 7.0, 13.0, 15.0, 9.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(13.0, 0.0, 7.0, 16.0, 4.0, 9.0), BooleanOp.f_82695_);
        //west
        shape = Shapes.m_83113_(shape, m_49796_(0.0, 12.0, 7.0, 3.0, 16.0, 9.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(3.0, 1.0, 7.0, 4.0, 15.0, 9.0), BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, m_49796_(0.0, 0.0, 7.0, 3.0, 4.0, 9.0), BooleanOp.f_82695_);

        return shape;
    }

    public RenderShape m_7514_(BlockState pState) {
        // MODEL draws the block from its model instead of leaving rendering to the block entity.
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Reads the current FACING, turns it by pRotation and stores it back; no other property
        // changes.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror becomes a rotation derived from the current FACING, which is then applied to
        // the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The FACING reads in the rotate and mirror overrides depend on this registration.
        pBuilder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A new entity is created for each placed position, so no state is shared between blocks.
        return new SolarSourcelinkBlockEntity(pPos, pState);

    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
                                                                  BlockEntityType<T> pType) {
        // Pairs pType with the registered SOLAR_SOURCELINK type so that
        // SolarSourcelinkBlockEntity::tick is the method used to tick this block's entity.
        return m_152132_(pType, ModBlockEntities.SOLAR_SOURCELINK.get(),
                SolarSourcelinkBlockEntity::tick);
    }
}
