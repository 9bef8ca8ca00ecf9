package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

// Stand-in for Minecraft's NonNullList
public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(int pSize, E pDefault) {
        super(Collections.nCopies(pSize, pDefault));
    }

    /**
     * Vanilla rejects null and fixes the size; this stub does neither.
     */
    public static <E> NonNullList<E> m_122780_(int pSize, E pDefault) {
        return new NonNullList<>(pSize, pDefault);
    }
}
