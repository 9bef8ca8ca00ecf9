package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

//A block entity that holds one stack and keeps it through a world reload
public abstract class SingleStackBlockEntity extends BlockEntity {
    private ItemStack stack = ItemStack.f_41583_;

    protected SingleStackBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    public ItemStack getStack() {
        return stack;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    //Drops the held stack into the world at the block
    public void drops() {
        if (!stack.m_41619_()) {
            f_58857_.m_7967_(new ItemEntity(f_58857_, f_58858_.m_123341_() + 0.5D, f_58858_.m_123342_() + 0.5D, f_58858_.m_123343_() + 0.5D, stack));
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("stack", stack.m_41739_(new CompoundTag()));
        pTag.m_128405_("count", stack.m_41613_()); //The saved stack keeps its count as a byte, a jar holds more
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        stack = ItemStack.m_41712_(pTag.m_128469_("stack"));
        stack.m_41764_(pTag.m_128451_("count"));
    }
}
