package com.hollingsworth.arsnouveau.api.source;

// Stand-in for Ars Nouveau's ISpecialSourceProvider
public interface ISpecialSourceProvider {
    ISourceTile getSource();
}
