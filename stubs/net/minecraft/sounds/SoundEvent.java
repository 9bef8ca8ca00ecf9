package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's SoundEvent
public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation pLocation) {
        this.location = pLocation;
    }
}
