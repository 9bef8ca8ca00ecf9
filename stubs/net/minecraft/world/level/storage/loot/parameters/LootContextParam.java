package net.minecraft.world.level.storage.loot.parameters;

// Stand-in for Minecraft's LootContextParam
public class LootContextParam<T> {
}
