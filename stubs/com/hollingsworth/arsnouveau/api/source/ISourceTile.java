package com.hollingsworth.arsnouveau.api.source;

// Stand-in for Ars Nouveau's ISourceTile
public interface ISourceTile {
    int getTransferRate();

    boolean canAcceptSource();

    int getSource();

    int getMaxSource();

    int addSource(int source);

    int removeSource(int source);
}
