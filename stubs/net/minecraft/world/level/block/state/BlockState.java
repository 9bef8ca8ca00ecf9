/*
 * A property the state lacks gives null from m_61143_ and is simply added by m_61124_, unlike
 * Minecraft, which throws in both cases.
 */
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

// Stand-in for Minecraft's BlockState
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    private BlockState(Block pOwner, Map<Property<?>, Comparable<?>> pValues) {
        this.owner = pOwner;
        this.values = pValues;
    }

    // The default state of a block, from the properties its builder collected
    public BlockState(Block pOwner, StateDefinition.Builder<Block, BlockState> pBuilder) {
        this(pOwner, pBuilder.values);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60795_() {
        return owner == Blocks.f_50016_;
    }

    public boolean m_155947_() {
        return owner instanceof EntityBlock;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> pProperty) {
        return (T) values.get(pProperty);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> pProperty, V pValue) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(pProperty, pValue);
        return new BlockState(owner, changed);
    }

    public BlockState m_60717_(Rotation pRotation) {
        return owner.m_6843_(this, pRotation);
    }
}
