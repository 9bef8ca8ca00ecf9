package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

// Stand-in for Minecraft's Item
public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    public Item(Item.Properties pProperties) {
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /**
     * Fixed at 64; Minecraft takes it from the item's properties.
     */
    public final int m_41459_() {
        return 64;
    }

    public static class Properties {
    }
}
