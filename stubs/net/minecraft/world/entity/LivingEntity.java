package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's LivingEntity
public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;

    public LivingEntity(Level pLevel) {
        super(pLevel);
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        return pHand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void m_21008_(InteractionHand pHand, ItemStack pStack) {
        if (pHand == InteractionHand.MAIN_HAND) {
            mainHand = pStack;
        } else {
            offHand = pStack;
        }
    }

    public int m_213860_() {
        return 0;
    }

    // The arm swing is only shown to players
    public void m_6674_(InteractionHand pHand) {
    }
}
