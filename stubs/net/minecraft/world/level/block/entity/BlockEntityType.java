/*
 * Valid blocks given to the builder and the data type given at build are dropped, whereas
 * Minecraft keeps both in the type it builds.
 */
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft's BlockEntityType
public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntityType.BlockEntitySupplier<? extends T> factory;

    private BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> pFactory) {
        this.factory = pFactory;
    }

    public T m_155264_(BlockPos pPos, BlockState pState) {
        return factory.m_155267_(pPos, pState);
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static class Builder<T extends BlockEntity> {
        private final BlockEntityType.BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntityType.BlockEntitySupplier<? extends T> pFactory) {
            this.factory = pFactory;
        }

        public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> pFactory, Block... pValidBlocks) {
            return new BlockEntityType.Builder<>(pFactory);
        }

        public BlockEntityType<T> m_58966_(Type<?> pDataType) {
            return new BlockEntityType<>(factory);
        }
    }
}
