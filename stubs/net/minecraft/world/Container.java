package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Container
public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    // Takes up to the amount out of the slot
    default ItemStack m_7407_(int pSlot, int pAmount) {
        return pAmount > 0 && !m_8020_(pSlot).m_41619_() ? m_8020_(pSlot).m_41620_(pAmount) : ItemStack.f_41583_;
    }
}
