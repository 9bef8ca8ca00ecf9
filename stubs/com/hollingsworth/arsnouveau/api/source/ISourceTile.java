package com.hollingsworth.arsnouveau.api.source;

// Stand-in for Ars Nouveau's ISourceTile: a block entity that stores Source; add and remove clamp to 0..max and return the new amount
public interface ISourceTile {
    int getTransferRate();

    boolean canAcceptSource();

    int getSource();

    int getMaxSource();

    int addSource(int source);

    int removeSource(int source);
}
