/*
 * Mod entry point, built by Forge when the mod loads. It attaches each deferred register to the
 * mod event bus and subscribes the sculking sourcelink's static death listener to the game event
 * bus.
 */
package com.norvenix.aeternautils;

import com.norvenix.aeternautils.block.ModBlocks;
import com.norvenix.aeternautils.block.entity.ModBlockEntities;
import com.norvenix.aeternautils.block.entity.SculkingSourcelinkBlockEntity;
import com.norvenix.aeternautils.recipe.ModRecipes;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AeternaUtils.MOD_ID)
public class AeternaUtils {
    public static final String MOD_ID = "aeterna_utils";

    public AeternaUtils() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        //Everything the mod adds gets registered when the registry events fire
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        // Registering the class rather than an instance subscribes only its static @SubscribeEvent
        // methods. The death handler is static, so this line is what lets kills feed any sculking
        // link.
        MinecraftForge.EVENT_BUS.register(SculkingSourcelinkBlockEntity.class);
    }
}
