package com.norvenix.aeternautils.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.ModBlocks;

import io.netty.buffer.Unpooled;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

class RecipeTest {
    private final TestWorld world = new TestWorld();
    private final RecipeManager manager = world.level.m_7465_();
    private final Item deorum = com.stal111.forbidden_arcanus.core.init.ModBlocks.DEORUM_BLOCK.get().m_5456_();
    private final ItemStack iesnium = new ItemStack(OccultismBlocks.IESNIUM_BLOCK.get(), 2);
    private final ItemStack gold = new ItemStack(Items.f_41912_);

    private <T extends Recipe<SimpleContainer>> T find(RecipeType<T> type, ItemStack... items) {
        return manager.m_44015_(type, new SimpleContainer(items), world.level).orElse(null);
    }

    @SuppressWarnings("unchecked")
    private <T extends Recipe<?>> T roundTrip(T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    @Test
    void beyondAltarRecipeLoadsFromTheDataPackAndComesBackWholeFromTheNetwork() {
        BeyondAltarRecipe loaded = find(BeyondAltarRecipe.Type.INSTANCE, iesnium);
        assertEquals(new ResourceLocation("aeterna_utils:singularity_jar_from_iesnium"), loaded.m_6423_());
        for (BeyondAltarRecipe recipe : new BeyondAltarRecipe[] {loaded, roundTrip(loaded)}) {
            assertTrue(recipe.getInput().test(iesnium));
            assertEquals(2, recipe.getInputCount());
            assertEquals(1000, recipe.getSourceCost());
            assertTrue(recipe.getPedestalItems().get(0).test(gold));
            assertTrue(recipe.getPedestalItems().get(1).test(new ItemStack(SpiritBlocks.SOUL_STEEL_BLOCK.get())));
            assertTrue(recipe.getPedestalItems().get(1).test(new ItemStack(deorum)));
            assertTrue(recipe.getPedestalItems().get(7).m_43947_());
            assertTrue(recipe.m_8043_().m_150930_(ModBlocks.SINGULARITY_JAR.get().m_5456_()));
        }
        assertEquals(null, find(BeyondAltarRecipe.Type.INSTANCE, new ItemStack(deorum)));
    }

    @Test
    void metallurgicRecipesLoadFromTheDataPackAndComeBackWholeFromTheNetwork() {
        MetallurgicCatalystRecipe catalyst = find(MetallurgicCatalystRecipe.Type.INSTANCE, gold, new ItemStack(deorum));
        for (MetallurgicCatalystRecipe recipe : new MetallurgicCatalystRecipe[] {catalyst, roundTrip(catalyst)}) {
            assertTrue(recipe.getInputItem().test(gold));
            assertTrue(recipe.getInputBlock().m_150930_(deorum));
            assertEquals(2, recipe.m_8043_().m_41613_());
        }
        assertTrue(find(MetallurgicCatalystRecipe.Type.INSTANCE, gold) != null); //Without a block only the item counts
        assertEquals(null, find(MetallurgicCatalystRecipe.Type.INSTANCE, gold, iesnium));

        MetallurgicFuelRecipe fuel = find(MetallurgicFuelRecipe.Type.INSTANCE, gold);
        assertEquals(1600, roundTrip(fuel).getFuel());
        assertTrue(roundTrip(fuel).getInputItem().test(gold));
        assertFalse(fuel.m_5818_(new SimpleContainer(iesnium), world.level));
    }
}
