/*
 * The properties, and the material they come from, are ignored here, unlike Minecraft, where a
 * block takes its collision, strength and sound from them.
 */
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Stand-in for Minecraft's BlockBehaviour
public abstract class BlockBehaviour {
    public BlockBehaviour(BlockBehaviour.Properties pProperties) {
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState;
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState;
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    // A block that changes takes its block entity with it
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (pState.m_155947_() && pState.m_60734_() != pNewState.m_60734_()) {
            pLevel.m_46747_(pPos);
        }
    }

    // No loot tables here: a block drops only what its own code adds
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        return new ArrayList<>();
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        return InteractionResult.PASS;
    }

    public void m_6256_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
    }

    public static class Properties {
        public static BlockBehaviour.Properties m_60939_(Material pMaterial) {
            return new BlockBehaviour.Properties();
        }
    }
}
