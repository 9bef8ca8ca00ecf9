package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hollingsworth.arsnouveau.common.block.tile.ArcanePedestalTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.hollingsworth.arsnouveau.setup.BlockRegistry;
import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.BeyondAltarBlockEntity;

import java.util.List;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class BeyondAltarCraftingTest {
    private TestWorld world;
    private final BlockPos pos = new BlockPos(0, 64, 0);

    //The example data pack's recipe: 2 iesnium, a gold and a soul steel pedestal, 1000 Source
    private BeyondAltarBlockEntity setUp(int iesnium, Block secondPedestal, int source) {
        world = new TestWorld();
        Block altar = ModBlocks.BEYOND_ALTAR.get();
        world.place(altar, pos, new ItemStack(altar));
        world.place(BlockRegistry.ARCANE_PEDESTAL, pos.m_7918_(3, 0, 0), ItemStack.f_41583_);
        world.place(BlockRegistry.ARCANE_PEDESTAL, pos.m_7918_(-3, 0, 0), ItemStack.f_41583_);
        world.place(BlockRegistry.SOURCE_JAR, pos.m_7918_(0, 0, 10), ItemStack.f_41583_);
        ((ArcanePedestalTile) world.level.m_7702_(pos.m_7918_(3, 0, 0))).setStack(new ItemStack(Items.f_41912_));
        ((ArcanePedestalTile) world.level.m_7702_(pos.m_7918_(-3, 0, 0))).setStack(new ItemStack(secondPedestal));
        ((SourceJarTile) world.level.m_7702_(pos.m_7918_(0, 0, 10))).addSource(source);
        world.aim(pos, true);
        world.hold(new ItemStack(OccultismBlocks.IESNIUM_BLOCK.get(), iesnium));
        world.use(pos);
        world.tick(20);
        return (BeyondAltarBlockEntity) world.level.m_7702_(pos);
    }

    private int source() {
        return ((SourceJarTile) world.level.m_7702_(pos.m_7918_(0, 0, 10))).getSource();
    }

    @Test
    void craftsWhenPedestalsInputAndSourceAreThere() {
        BeyondAltarBlockEntity altar = setUp(3, SpiritBlocks.SOUL_STEEL_BLOCK.get(), 1500);
        List<ItemEntity> results = world.itemsAround(pos);
        assertEquals(1, results.size());
        assertTrue(results.get(0).m_32055_().m_150930_(ModBlocks.SINGULARITY_JAR.get().m_5456_()));
        assertEquals(1, altar.getStack().m_41613_());
        assertTrue(((ArcanePedestalTile) world.level.m_7702_(pos.m_7918_(3, 0, 0))).getStack().m_41619_());
        assertTrue(((ArcanePedestalTile) world.level.m_7702_(pos.m_7918_(-3, 0, 0))).getStack().m_41619_());
        assertEquals(500, source());
    }

    @Test
    void refusesAWrongPedestalTooFewInputsOrTooLittleSource() {
        Block soulSteel = SpiritBlocks.SOUL_STEEL_BLOCK.get();
        int[][] cases = {{2, 0, 1000}, {1, 1, 1000}, {2, 1, 999}}; //Input count, right pedestal item, Source
        for (int[] refused : cases) {
            BeyondAltarBlockEntity altar = setUp(refused[0], refused[1] == 1 ? soulSteel : OccultismBlocks.IESNIUM_BLOCK.get(), refused[2]);
            assertTrue(world.itemsAround(pos).isEmpty());
            assertEquals(refused[0], altar.getStack().m_41613_());
            assertEquals(refused[2], source());
            assertEquals(1, ((ArcanePedestalTile) world.level.m_7702_(pos.m_7918_(3, 0, 0))).getStack().m_41613_());
        }
    }
}
