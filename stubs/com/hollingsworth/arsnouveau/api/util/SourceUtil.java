package com.hollingsworth.arsnouveau.api.util;

import com.hollingsworth.arsnouveau.api.source.ISpecialSourceProvider;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

// Stand-in for Ars Nouveau's SourceUtil
public class SourceUtil {
    private static List<SourceJarTile> jars(BlockPos pPos, Level pLevel, int pRange) {
        List<SourceJarTile> jars = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121940_(pPos.m_7918_(-pRange, -pRange, -pRange), pPos.m_7918_(pRange, pRange, pRange))) {
            if (pLevel.m_7702_(pos) instanceof SourceJarTile jar) {
                jars.add(jar);
            }
        }
        jars.sort(Comparator.comparingDouble(jar -> jar.m_58899_().m_123331_(pPos)));
        return jars;
    }

    // The jars in range that can take Source
    public static List<ISpecialSourceProvider> canGiveSource(BlockPos pPos, Level pLevel, int pRange) {
        return jars(pPos, pLevel, pRange).stream().filter(SourceJarTile::canAcceptSource).map(jar -> (ISpecialSourceProvider) () -> jar).toList();
    }

    // True when one jar in range holds the amount
    public static boolean hasSourceNearby(BlockPos pPos, Level pLevel, int pRange, int pSource) {
        return jars(pPos, pLevel, pRange).stream().anyMatch(jar -> jar.getSource() >= pSource);
    }

    // Takes the amount from the first single jar in range that holds it
    public static ISpecialSourceProvider takeSourceWithParticles(BlockPos pPos, Level pLevel, int pRange, int pSource) {
        for (SourceJarTile jar : jars(pPos, pLevel, pRange)) {
            if (jar.getSource() >= pSource) {
                jar.removeSource(pSource);
                return () -> jar;
            }
        }
        return null;
    }
}
