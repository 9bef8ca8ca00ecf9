package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Inventory
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /**
     * Counts only the 36 main slots; Minecraft's inventory also counts its armour and offhand
     * slots.
     */
    @Override
    public int m_6643_() {
        return f_35974_.size();
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return f_35974_.get(pSlot);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        f_35974_.set(pSlot, pStack);
    }

    // Merges the stack into matching slots, then empty ones; true when all of it fit
    public boolean m_36054_(ItemStack pStack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < f_35974_.size() && !pStack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                if (pass == 0 ? !slot.m_41619_() && ItemStack.m_150942_(slot, pStack) : slot.m_41619_()) {
                    if (slot.m_41619_()) {
                        slot = pStack.m_41777_();
                        slot.m_41764_(0);
                        f_35974_.set(i, slot);
                    }
                    int moved = Math.min(pStack.m_41613_(), pStack.m_41741_() - slot.m_41613_());
                    slot.m_41769_(Math.max(moved, 0));
                    pStack.m_41774_(Math.max(moved, 0));
                }
            }
        }
        return pStack.m_41619_();
    }
}
