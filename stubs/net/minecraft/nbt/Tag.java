package net.minecraft.nbt;

// Stand-in for Minecraft's Tag: an NBT value
public interface Tag {
}
