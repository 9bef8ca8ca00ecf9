package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for Minecraft's NonNullList
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> pList) {
        this.list = pList;
    }

    public static <E> NonNullList<E> m_122780_(int pSize, E pDefault) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(pSize, pDefault)));
    }

    @Override
    public E get(int pIndex) {
        return list.get(pIndex);
    }

    @Override
    public E set(int pIndex, E pValue) {
        return list.set(pIndex, pValue);
    }

    @Override
    public int size() {
        return list.size();
    }
}
