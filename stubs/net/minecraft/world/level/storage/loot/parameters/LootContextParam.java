package net.minecraft.world.level.storage.loot.parameters;

// Stand-in for Minecraft's LootContextParam: a typed key
public class LootContextParam<T> {
}
