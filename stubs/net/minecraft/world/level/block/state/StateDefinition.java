package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

// Stand-in for Minecraft's StateDefinition
public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O pOwner) {
        }

        public StateDefinition.Builder<O, S> m_61104_(Property<?>... pProperties) {
            for (Property<?> property : pProperties) {
                // A repeated property just overwrites here; Minecraft throws on a duplicate name.
                values.put(property, property.m_6908_().iterator().next());
            }
            return this;
        }
    }
}
