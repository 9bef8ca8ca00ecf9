package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's SimpleContainer
public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... pItems) {
        this.items = pItems;
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        // Out-of-range slots throw here; Minecraft returns the empty stack.
        return items[pSlot];
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        items[pSlot] = pStack;
    }
}
