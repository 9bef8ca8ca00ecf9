/*
 * Boots the mod outside a running game and loads the recipes of a data pack. start runs its steps
 * once per JVM. It puts the other mods' deferred registers on the mod bus, constructs
 * AeternaUtils, then posts one RegisterEvent per entry of REGISTRIES in list order. loadRecipes
 * turns each recipe file under data into a ResourceLocation id plus a parsed recipe. main calls
 * start, prints the mod's own registry keys, then loads the folder named by its first argument.
 */
package com.norvenix.aeternautils.example;

import com.google.gson.JsonParser;
import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.AeternaUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import shadows.gateways.GatewayObjects;

// The start: plays Forge's part for Aeterna Utils, then loads the recipes of a data pack folder
public class Start {
    /**
     * Events are posted in this order, so blocks go out before the items and block entity types
     * that come after them.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS);
    /**
     * Set on the first call and never cleared, so later calls, such as the one each TestWorld
     * makes, return at once.
     */
    private static boolean started;

    // Once: the other mods' stand-ins register, the @Mod class is constructed and the registry events fire
    public static void start() {
        if (started) {
            return;
        }
        started = true;
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SpiritBlocks.BLOCKS.register(modEventBus);
        SpiritBlocks.ITEMS.register(modEventBus);
        OccultismBlocks.BLOCKS.register(modEventBus);
        OccultismBlocks.ITEMS.register(modEventBus);
        com.stal111.forbidden_arcanus.core.init.ModBlocks.BLOCKS.register(modEventBus);
        com.stal111.forbidden_arcanus.core.init.ModBlocks.ITEMS.register(modEventBus);
        GatewayObjects.ITEMS.register(modEventBus);
        // Constructed before the events are posted, so anything it puts on the mod bus is in place
        // to receive them.
        new AeternaUtils();
        REGISTRIES.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
    }

    // Reads each data/<namespace>/recipes/<path>.json through the serializer its type names
    public static List<Recipe<?>> loadRecipes(Path dataPack) throws IOException {
        List<Recipe<?>> recipes = new ArrayList<>();
        Path data = dataPack.resolve("data");
        // The try closes the directory stream that Files.walk opens; an IOException from walking
        // or reading goes to the caller.
        try (Stream<Path> files = Files.walk(data)) {
            // Sorting keeps the load order, and so the order of the returned list, the same on
            // every run.
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(file);
                // Only paths of three or more parts whose second part is recipes are used:
                // data/mymod/recipes/a/b.json gives mymod/recipes/a/b.json, four parts.
                if (relative.getNameCount() > 2 && relative.getName(1).toString().equals("recipes")) {
                    // The remaining parts become the id path with forward slashes on every
                    // platform and no .json suffix: a/b.json becomes a/b, giving mymod:a/b.
                    String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
                    ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path);
                    // A file whose top level is not a JSON object throws from getAsJsonObject and
                    // stops the whole load.
                    recipes.add(RecipeManager.m_44045_(id, JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                }
            }
        }
        return recipes;
    }

    public static void main(String[] args) throws IOException {
        start();
        print("blocks", ForgeRegistries.BLOCKS.getKeys());
        print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys());
        print("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS.getKeys());
        // With no argument this throws ArrayIndexOutOfBoundsException.
        List<Recipe<?>> recipes = loadRecipes(Path.of(args[0]));
        print("recipes loaded from " + args[0], recipes.stream().map(Recipe::m_6423_).toList());
    }

    private static void print(String what, Collection<ResourceLocation> ids) {
        // The colon keeps the match to the namespace: with MOD_ID x, x:jar passes but xy:jar does
        // not.
        List<ResourceLocation> own = ids.stream().filter(id -> id.toString().startsWith(AeternaUtils.MOD_ID + ":")).toList();
        System.out.println(own.size() + " " + what + ": " + own);
    }
}
