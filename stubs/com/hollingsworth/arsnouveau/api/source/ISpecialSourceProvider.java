package com.hollingsworth.arsnouveau.api.source;

// Stand-in for Ars Nouveau's ISpecialSourceProvider: a Source tile found in range
public interface ISpecialSourceProvider {
    ISourceTile getSource();
}
