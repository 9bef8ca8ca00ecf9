package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's ItemEntity
public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level pLevel, double pX, double pY, double pZ, ItemStack pItem) {
        super(pLevel);
        this.item = pItem;
        // Vanilla adds a small random motion; none here.
        m_6034_(pX, pY, pZ);
    }

    public ItemStack m_32055_() {
        return item;
    }
}
