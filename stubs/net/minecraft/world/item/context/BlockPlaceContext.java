package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

// Stand-in for Minecraft's BlockPlaceContext
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Player pPlayer, InteractionHand pHand, ItemStack pItemStack, BlockHitResult pHitResult) {
        super(pPlayer, pHand, pItemStack, pHitResult);
    }
}
