/*
 * Looks up each of the example data pack's recipe types in the level's recipe manager. The inputs
 * go in a SimpleContainer. Each recipe's fields are checked as loaded, after a network round trip
 * through its own serializer, or both. Inputs that match no recipe must give null from find. The
 * beyond altar recipe wants 2 iesnium, 1000 Source, soul steel in pedestal slot 1 and nothing in
 * slot 7.
 */
package com.norvenix.aeternautils.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.ModBlocks;

import io.netty.buffer.Unpooled;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

//The example data pack's recipes, as the recipe manager finds them and as they come back from the network
class RecipeTest {
    private final TestWorld world = new TestWorld();
    private final ItemStack deorum = new ItemStack(com.stal111.forbidden_arcanus.core.init.ModBlocks.DEORUM_BLOCK.get());
    private final ItemStack iesnium = new ItemStack(OccultismBlocks.IESNIUM_BLOCK.get(), 2);
    private final ItemStack gold = new ItemStack(Items.f_41912_);

    private <T extends Recipe<SimpleContainer>> T find(RecipeType<T> type, ItemStack... items) {
        // orElse(null) turns no match into null, so tests can use assertNull.
        return world.level.m_7465_().m_44015_(type, new SimpleContainer(items), world.level).orElse(null);
    }

    @SuppressWarnings("unchecked")
    private <T extends Recipe<?>> T roundTrip(T recipe) {
        // The unchecked cast is needed because the serializer is returned without the recipe's own
        // type.
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // Writes into a fresh unpooled buffer and reads back from that same buffer under the same
        // id, so every checked field must survive both steps.
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    @Test
    void beyondAltarRecipe() {
        BeyondAltarRecipe loaded = find(BeyondAltarRecipe.Type.INSTANCE, iesnium);
        // The loaded copy and the round-tripped copy must pass the same checks.
        for (BeyondAltarRecipe recipe : new BeyondAltarRecipe[] {loaded, roundTrip(loaded)}) {
            assertTrue(recipe.getInput().test(iesnium));
            assertEquals(2, recipe.getInputCount());
            assertEquals(1000, recipe.getSourceCost());
            assertTrue(recipe.getPedestalItems().get(1).test(new ItemStack(SpiritBlocks.SOUL_STEEL_BLOCK.get())));
            assertTrue(recipe.getPedestalItems().get(7).m_43947_());
            assertTrue(recipe.m_8043_().m_150930_(ModBlocks.SINGULARITY_JAR.get().m_5456_()));
        }
        // A deorum block alone matches no beyond altar recipe.
        assertNull(find(BeyondAltarRecipe.Type.INSTANCE, deorum));
    }

    @Test
    void metallurgicRecipes() {
        // Found with gold and a deorum block together and checked only after the round trip; its
        // result must be 2.
        MetallurgicCatalystRecipe catalyst = roundTrip(find(MetallurgicCatalystRecipe.Type.INSTANCE, gold, deorum));
        assertTrue(catalyst.getInputItem().test(gold));
        assertTrue(catalyst.getInputBlock().m_150930_(deorum.m_41720_()));
        assertEquals(2, catalyst.m_8043_().m_41613_());
        // Iesnium in place of deorum finds no catalyst recipe.
        assertNull(find(MetallurgicCatalystRecipe.Type.INSTANCE, gold, iesnium));

        MetallurgicFuelRecipe fuel = roundTrip(find(MetallurgicFuelRecipe.Type.INSTANCE, gold));
        // A gold block gives 1600 fuel; iesnium finds no fuel recipe.
        assertEquals(1600, fuel.getFuel());
        assertTrue(fuel.getInputItem().test(gold));
        assertNull(find(MetallurgicFuelRecipe.Type.INSTANCE, iesnium));
    }
}
