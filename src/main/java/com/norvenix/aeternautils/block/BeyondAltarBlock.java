/*
 * Defines an altar block that keeps one item stack in its BeyondAltarBlockEntity and lets a player
 * put in or take back that stack by clicking with the main hand. The block stores a FACING value
 * that is set on placement and remapped under rotation and mirroring, but its outline is one fixed
 * shape built once from stacked boxes. When the block becomes a different block, the entity's
 * drops() runs before the base removal logic. Random display ticks emit particles over the four
 * corner posts of that shape.
 */
package com.norvenix.aeternautils.block;

import com.norvenix.aeternautils.block.entity.BeyondAltarBlockEntity;
import com.norvenix.aeternautils.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BeyondAltarBlock extends BaseEntityBlock {
    public BeyondAltarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING is the only state property, and the outline shape never reads it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    private static final VoxelShape SHAPE = makeShape();

    /**
     * Returns SHAPE for every state, position and context. This fits any FACING because each box
     * in makeShape is symmetric about the block centre on both x and z.
     */
    public VoxelShape m_5940_(BlockState pState, BlockGetter pGetter, BlockPos pPos,
        CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * Coordinates run from 0 to 16 across the block. The boxes are a 14-wide base plate (y 0–1), a
     * 12-wide step (1–3), an 8-wide column (3–10), a 12-wide top (10–13), and four 3×3 corner
     * posts from y 11 to 16 that overlap the top plate's corners.
     */
    public static VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(2.0D, 1.0D, 2.0D, 14.0D, 3.0D, 14.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(4.0D, 3.0D, 4.0D, 12.0D, 10.0D, 12.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(2.0D, 10.0D, 2.0D, 14.0D, 13.0D, 14.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(0.0D, 11.0D, 0.0D, 3.0D, 16.0D, 3.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(0.0D, 11.0D, 13.0D, 3.0D, 16.0D, 16.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape, Block.m_49796_(13.0D, 11.0D, 0.0D, 16.0D, 16.0D, 3.0D),
            BooleanOp.f_82695_);
        shape = Shapes.m_83113_(shape,
            Block.m_49796_(13.0D, 11.0D, 13.0D, 16.0D, 16.0D, 16.0D), BooleanOp.f_82695_);
        return shape;
    }

    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // Only FACING differs from the default state, and its value is the placement context's
        // direction passed through m_122424_.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is applied as a rotation chosen for the current FACING, so FACING is still
        // the only value that changes.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be registered here, because m_5573_ and the rotate and mirror methods all
        // set it on states of this block.
        pBuilder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BeyondAltarBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    // Spawns two particle kinds above each of the four corner pillars
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        double pX = pPos.m_123341_();
        double pY = pPos.m_123342_();
        double pZ = pPos.m_123343_();
        // The offsets 0.09375 and 0.90625 are 1.5/16 and 14.5/16, the centres of the corner posts
        // that span 0–3 and 13–16 in makeShape. pY + 1.0 is the top face, where those posts end.
        pLevel.m_7106_(ParticleTypes.f_175834_, pX + 0.09375D, pY + 1.0D, pZ + 0.09375D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_123762_, pX + 0.09375D, pY + 1.0D, pZ + 0.09375D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_175834_, pX + 0.90625D, pY + 1.0D, pZ + 0.09375D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_123762_, pX + 0.90625D, pY + 1.0D, pZ + 0.09375D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_175834_, pX + 0.09375D, pY + 1.0D, pZ + 0.90625D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_123762_, pX + 0.09375D, pY + 1.0D, pZ + 0.90625D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_175834_, pX + 0.90625D, pY + 1.0D, pZ + 0.90625D, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_123762_, pX + 0.90625D, pY + 1.0D, pZ + 0.90625D, 0.0D, 0.0D, 0.0D);
    }

    // Drops the stored item when the block is replaced by a different block
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState,
        boolean pIsMoving) {
        // A state change that keeps this block, such as a new FACING after rotation, keeps the
        // stored item.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            if (pLevel.m_7702_(pPos) instanceof BeyondAltarBlockEntity altar) {
                altar.drops();
            }
        }
        // drops() runs before this call so the block entity can still be found at pPos.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
        BlockEntityType<T> pType) {
        // pLevel is not checked, so the same tick method is bound on both sides whenever pType
        // matches the registered BEYOND_ALTAR type.
        return m_152132_(pType, ModBlockEntities.BEYOND_ALTAR.get(),
            BeyondAltarBlockEntity::tick);
    }

    // Places the held stack on an empty altar, otherwise hands the altar's stack back to the player
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
        InteractionHand pHand, BlockHitResult pHit) {
        if (pHand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        // Stacks change only when m_5776_ is false, yet SUCCESS is returned on both sides.
        if (!pLevel.m_5776_()) {
            if (pLevel.m_7702_(pPos) instanceof BeyondAltarBlockEntity altar) {
                Inventory inventory = pPlayer.m_150109_();
                if (!pPlayer.m_21120_(pHand).m_41619_()
                    && altar.getStack().m_41619_()) {
                    // Removes the full count of the selected inventory slot and stores what was
                    // removed on the altar.
                    altar.setStack(inventory.m_7407_(inventory.f_35977_,
                        inventory.m_36056_().m_41613_()));
                    pPlayer.m_6674_(pHand);
                }
                else {
                    // This branch is reached when the hand is empty or the altar already holds
                    // something. Matching items merge only if their sum fits the limit. For
                    // example, with a limit of 64, held 40 plus altar 20 gives 60 and merges,
                    // while held 50 gives 70 and falls through to the next checks.
                    if (ItemStack.m_150942_(pPlayer.m_21120_(pHand), altar.getStack())
                        && pPlayer.m_21120_(pHand).m_41613_() + altar.getStack().m_41613_() <= pPlayer.m_21120_(pHand).m_41741_()) {
                        pPlayer.m_21120_(pHand).m_41769_(altar.getStack().m_41613_());
                    }
                    else if (pPlayer.m_21120_(pHand).m_41619_()) {
                        pPlayer.m_21008_(pHand, altar.getStack());
                    }
                    else if (!inventory.m_36054_(altar.getStack())) {
                        pPlayer.m_36176_(altar.getStack(), false);
                    }
                    // The altar is cleared after every route above, even when both hand and altar
                    // were empty, and the swing and sound still play in that case.
                    altar.setStack(ItemStack.f_41583_);
                    pPlayer.m_6674_(pHand);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_12019_, SoundSource.PLAYERS, 0.25f,
                        2f);
                }
            }
        }

        return InteractionResult.SUCCESS;
    }
}
