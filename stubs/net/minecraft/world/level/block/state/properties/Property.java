package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

// Stand-in for Minecraft's Property: a named block-state property and the values it may take, the first its default
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String pName, List<T> pValues) {
        this.name = pName;
        this.values = pValues;
    }

    public Collection<T> m_6908_() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
