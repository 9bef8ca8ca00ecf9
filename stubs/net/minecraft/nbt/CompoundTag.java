package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's CompoundTag
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String pKey, int pValue) {
        values.put(pKey, pValue);
    }

    public void m_128359_(String pKey, String pValue) {
        values.put(pKey, pValue);
    }

    public Tag m_128365_(String pKey, Tag pValue) {
        return (Tag) values.put(pKey, pValue);
    }

    public boolean m_128441_(String pKey) {
        return values.containsKey(pKey);
    }

    public int m_128451_(String pKey) {
        // Only a stored int counts here; vanilla reads any numeric tag.
        return values.get(pKey) instanceof Integer value ? value : 0;
    }

    public String m_128461_(String pKey) {
        return values.get(pKey) instanceof String value ? value : "";
    }

    public CompoundTag m_128469_(String pKey) {
        return values.get(pKey) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public boolean m_128456_() {
        return values.isEmpty();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Only nested compound tags are copied; vanilla copies every tag.
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof CompoundTag other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
