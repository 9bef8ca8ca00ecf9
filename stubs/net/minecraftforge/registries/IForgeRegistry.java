package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Forge's IForgeRegistry
public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    Set<ResourceLocation> getKeys();
}
