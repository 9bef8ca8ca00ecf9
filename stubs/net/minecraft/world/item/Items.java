package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's Items
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41912_ = register("gold_block");

    private static Item register(String pName) {
        return Registry.m_122965_(Registry.f_122827_, new ResourceLocation(pName), new Item(new Item.Properties()));
    }
}
