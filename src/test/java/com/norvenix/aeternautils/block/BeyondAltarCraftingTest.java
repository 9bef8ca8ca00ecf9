/*
 * Drives the beyond altar's crafting against the data pack's recipe. craft builds a fresh world
 * and places two arcane pedestals three blocks east, gold at dz 0 and a chosen block at dz 1, plus
 * a source jar at dz 7. It then puts a held stack of iesnium on the altar and waits 20 ticks. One
 * test expects a full setup to consume inputs, pedestal items and Source and to drop a singularity
 * jar. The other expects each shortfall to leave everything untouched.
 */
package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hollingsworth.arsnouveau.common.block.tile.ArcanePedestalTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.hollingsworth.arsnouveau.setup.BlockRegistry;
import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.BeyondAltarBlockEntity;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class BeyondAltarCraftingTest {
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Block soulSteel = SpiritBlocks.SOUL_STEEL_BLOCK.get();
    private TestWorld world;
    private ArcanePedestalTile gold;
    private SourceJarTile jar;

    /**
     * The unchecked cast only takes effect at the caller's assignment, so a wrong tile type fails
     * there.
     */
    private <T> T place(Block block, int dz) {
        world.place(block, pos.m_7918_(3, 0, dz), ItemStack.f_41583_);
        return (T) world.level.m_7702_(pos.m_7918_(3, 0, dz));
    }

    //The example data pack's recipe wants 2 iesnium, gold and soul steel pedestals and 1000 Source
    private BeyondAltarBlockEntity craft(int iesnium, ItemLike secondPedestal, int source) {
        // A new world on every call, so each pass of the refusal loop starts with nothing left
        // over.
        world = new TestWorld();
        world.place(ModBlocks.BEYOND_ALTAR.get(), pos, ItemStack.f_41583_);
        gold = place(BlockRegistry.ARCANE_PEDESTAL, 0);
        gold.setStack(new ItemStack(Items.f_41912_));
        this.<ArcanePedestalTile>place(BlockRegistry.ARCANE_PEDESTAL, 1).setStack(new ItemStack(secondPedestal));
        jar = place(BlockRegistry.SOURCE_JAR, 7);
        jar.addSource(source);
        world.aim(pos, true);
        world.hold(new ItemStack(OccultismBlocks.IESNIUM_BLOCK.get(), iesnium));
        world.use(pos);
        world.tick(20);
        return (BeyondAltarBlockEntity) world.level.m_7702_(pos);
    }

    @Test
    void craftsWhenPedestalsInputAndSourceAreThere() {
        // 3 iesnium minus the 2 the recipe takes leaves 1; 1500 Source minus 1000 leaves 500.
        assertEquals(1, craft(3, soulSteel, 1500).getStack().m_41613_());
        assertEquals(1, world.itemsAround(pos).size());
        assertTrue(world.itemsAround(pos).get(0).m_32055_().m_150930_(ModBlocks.SINGULARITY_JAR.get().m_5456_()));
        assertTrue(gold.getStack().m_41619_());
        assertEquals(500, jar.getSource());
    }

    @Test
    void refusesAWrongPedestalTooFewInputsOrTooLittleSource() {
        Block[] pedestals = {OccultismBlocks.IESNIUM_BLOCK.get(), soulSteel, soulSteel};
        // Row i goes with pedestals[i]: iesnium in place of soul steel, one input short, then one
        // Source short. Each case expects the held count, the gold and the Source unchanged.
        int[][] inputAndSource = {{2, 1000}, {1, 1000}, {2, 999}};
        for (int i = 0; i < 3; i++) {
            assertEquals(inputAndSource[i][0], craft(inputAndSource[i][0], pedestals[i], inputAndSource[i][1]).getStack().m_41613_());
            assertTrue(world.itemsAround(pos).isEmpty());
            assertEquals(1, gold.getStack().m_41613_());
            assertEquals(inputAndSource[i][1], jar.getSource());
        }
    }
}
