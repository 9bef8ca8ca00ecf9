package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level pLevel) {
        super(pLevel);
        this.eyeHeight = 1.62F;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public ItemStack m_21120_(InteractionHand pHand) {
        return pHand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : super.m_21120_(pHand);
    }

    @Override
    public void m_21008_(InteractionHand pHand, ItemStack pStack) {
        if (pHand == InteractionHand.MAIN_HAND) {
            inventory.m_6836_(inventory.f_35977_, pStack);
        } else {
            super.m_21008_(pHand, pStack);
        }
    }

    public boolean m_36356_(ItemStack pStack) {
        return inventory.m_36054_(pStack);
    }

    // Throws the stack into the level at the player
    public ItemEntity m_36176_(ItemStack pStack, boolean pIncludeThrowerName) {
        // Vanilla gives null for an empty stack and drops from 0.3 below the eyes; this spawns any
        // stack 1.3 above the feet.
        ItemEntity entity = new ItemEntity(f_19853_, m_20182_().f_82479_, m_20182_().f_82480_ + 1.3D, m_20182_().f_82481_, pStack);
        f_19853_.m_7967_(entity);
        return entity;
    }
}
