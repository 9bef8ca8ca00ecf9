package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

// Stand-in for Minecraft's IntegerProperty
public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String pName, int pMin, int pMax) {
        super(pName, IntStream.rangeClosed(pMin, pMax).boxed().toList());
    }

    public static IntegerProperty m_61631_(String pName, int pMin, int pMax) {
        // Unlike Minecraft, no check rejects negative or inverted bounds.
        return new IntegerProperty(pName, pMin, pMax);
    }
}
