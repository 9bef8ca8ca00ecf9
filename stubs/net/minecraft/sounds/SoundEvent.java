package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's SoundEvent: a named sound
public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation pLocation) {
        this.location = pLocation;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
