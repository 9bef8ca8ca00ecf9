package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

// Stand-in for Minecraft's Property
public abstract class Property<T extends Comparable<T>> {
    private final List<T> values;

    protected Property(String pName, List<T> pValues) {
        this.values = pValues;
    }

    public Collection<T> m_6908_() {
        return values;
    }
}
