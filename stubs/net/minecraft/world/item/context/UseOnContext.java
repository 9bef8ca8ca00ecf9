package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's UseOnContext
public class UseOnContext {
    private final Player player;
    private final ItemStack itemStack;

    public UseOnContext(Player pPlayer, InteractionHand pHand, ItemStack pItemStack, BlockHitResult pHitResult) {
        this.player = pPlayer;
        this.itemStack = pItemStack;
    }

    public ItemStack m_43722_() {
        return itemStack;
    }

    // The horizontal direction the player looks in
    public Direction m_8125_() {
        // A null player throws here, where vanilla gives north; the hand and hit result are not
        // kept.
        Vec3 look = player.m_20252_(1.0F);
        if (Math.abs(look.f_82479_) > Math.abs(look.f_82481_)) {
            return look.f_82479_ > 0 ? Direction.EAST : Direction.WEST;
        }
        return look.f_82481_ > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
