package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

// Stand-in for Minecraft's BlockItem
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block pBlock, Item.Properties pProperties) {
        super(pProperties);
        this.block = pBlock;
    }

    public void m_6192_(Map<Block, Item> pBlockToItemMap, Item pItem) {
        pBlockToItemMap.put(block, pItem);
    }
}
