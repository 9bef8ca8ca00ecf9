package com.mojang.datafixers.types;

// Stand-in for DataFixerUpper's Type: mods pass null for a block entity's data type
public abstract class Type<A> {
}
