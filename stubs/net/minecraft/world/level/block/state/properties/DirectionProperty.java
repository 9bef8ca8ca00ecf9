package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

// Stand-in for Minecraft's DirectionProperty
public class DirectionProperty extends Property<Direction> {
    DirectionProperty(String pName, Direction... pValues) {
        super(pName, List.of(pValues));
    }
}
