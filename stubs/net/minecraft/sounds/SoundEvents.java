package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's SoundEvents
public class SoundEvents {
    public static final SoundEvent f_12019_ = new SoundEvent(new ResourceLocation("entity.item.pickup"));
}
