package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

// Stand-in for Minecraft's Block
public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.defaultState = new BlockState(this, builder);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    }

    protected final void m_49959_(BlockState pState) {
        this.defaultState = pState;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    // The block's item once one is registered, otherwise AIR
    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    /**
     * No check that each minimum is at most its maximum; Minecraft throws when one is larger.
     */
    public static VoxelShape m_49796_(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        return new VoxelShape(List.of(new AABB(pX1 / 16.0D, pY1 / 16.0D, pZ1 / 16.0D, pX2 / 16.0D, pY2 / 16.0D, pZ2 / 16.0D)));
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        return m_49966_();
    }

    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
    }

    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
    }

    /**
     * Only the block entity goes into the loot context here; Minecraft also sets the origin and an
     * empty tool.
     */
    public static List<ItemStack> m_49869_(BlockState pState, ServerLevel pLevel, BlockPos pPos, BlockEntity pBlockEntity) {
        LootContext.Builder builder = new LootContext.Builder(pLevel).m_78984_(LootContextParams.f_81462_, pBlockEntity);
        return pState.m_60734_().m_7381_(pState, builder);
    }
}
