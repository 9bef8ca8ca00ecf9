/*
 * Exercises the singularity jar in five areas. Placing takes the tier from the item's tag. A right
 * click inserts, and a second click soon after pulls matching inventory stacks. Left clicks take
 * items out. Lid blocks change the tier, and breaking then reloading keeps tier and contents.
 * Capacity is 64 << 3 * tier, so 512, 4096 and 32768 at tiers 1 to 3. Each test gets its own
 * TestWorld; other sits five blocks from pos.
 */
package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.SingularityJarBlockEntity;

import java.util.List;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class SingularityJarTest {
    private final TestWorld world = new TestWorld();
    private final Inventory inventory = world.player.m_150109_();
    private final Block jar = ModBlocks.SINGULARITY_JAR.get();
    private final Item content = ModBlocks.BEYOND_ALTAR.get().m_5456_();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final BlockPos other = new BlockPos(0, 64, 5);

    private ItemStack jarItem(int tier) {
        ItemStack stack = new ItemStack(jar);
        // Writes the tier straight into the item's tag, the way a jar item carrying a tier is made
        // here.
        stack.m_41784_().m_128405_("tier", tier);
        return stack;
    }

    private SingularityJarBlockEntity jarAt(BlockPos at) {
        return (SingularityJarBlockEntity) world.level.m_7702_(at);
    }

    private int tierAt(BlockPos at) {
        // Reads the tier from the block state, not from the block entity.
        return world.level.m_8055_(at).m_61143_(SingularityJarBlock.TIER);
    }

    @Test
    void placingAJarItemWithNoOrABadTierPlacesTierOne() {
        world.place(jar, other, new ItemStack(jar));
        assertEquals(1, tierAt(other));
        // 6 is past the top tier of 5, so placing falls back to 1, as with no tag at all.
        world.place(jar, other.m_7494_(), jarItem(6));
        assertEquals(1, tierAt(other.m_7494_()));
    }

    @Test
    void rightClickInsertsUpToCapacityAndASecondOneWithinTwentyTicksPullsMatchingStacks() {
        world.place(jar, pos, new ItemStack(jar));
        world.aim(pos, false);
        world.hold(new ItemStack(content, 10));
        world.use(pos);
        assertEquals(10, jarAt(pos).getStack().m_41613_());

        inventory.m_6836_(5, new ItemStack(content, 64));
        inventory.m_6836_(6, new ItemStack(Items.f_41912_, 64));
        inventory.m_6836_(7, world.tagged(content, 5)); //An untagged jar leaves tagged stacks
        // 20 ticks after the click are still inside the window that tick counts, so the next click
        // is a second click.
        world.tick(20);
        world.use(pos);
        // 10 + 64 from slot 5 = 74; the gold in slot 6 and the tagged 5 in slot 7 stay put.
        assertEquals(74, jarAt(pos).getStack().m_41613_());
        assertTrue(inventory.m_8020_(5).m_41619_());
        assertEquals(5, inventory.m_8020_(7).m_41613_());

        // 21 ticks close the window, so the next click inserts rather than pulls.
        world.tick(21);
        world.hold(world.tagged(content, 64)); //Another tag is refused
        world.use(pos);
        assertEquals(74, jarAt(pos).getStack().m_41613_());

        world.tick(21);
        // 512 - 500 leaves room for 12, so the held 64 goes down to 52.
        jarAt(pos).getStack().m_41764_(500); //Room for 12 more
        world.hold(new ItemStack(content, 64));
        world.use(pos);
        assertEquals(512, jarAt(pos).getStack().m_41613_());
        assertEquals(52, world.held().m_41613_());
    }

    @Test
    void leftClickTakesOneAndCrouchingLeftClickTakesUpToAStack() {
        world.place(jar, pos, new ItemStack(jar));
        jarAt(pos).setStack(new ItemStack(content, 100));
        world.aim(pos, false);
        world.attack(pos);
        world.attack(pos);
        // Each plain left click takes one: 100 - 2 = 98.
        assertEquals(98, jarAt(pos).getStack().m_41613_());
        assertEquals(2, world.held().m_41613_());

        world.player.crouching = true;
        world.attack(pos);
        // Crouching takes up to 64: 98 - 64 = 34, and the next click takes the last 34. The sum
        // over the inventory then shows all 100.
        assertEquals(34, jarAt(pos).getStack().m_41613_());
        world.attack(pos);
        assertTrue(jarAt(pos).getStack().m_41619_());
        assertEquals(100, inventory.f_35974_.stream().mapToInt(ItemStack::m_41613_).sum());

        jarAt(pos).setStack(new ItemStack(content, 100));
        world.fillInventory();
        inventory.m_6836_(1, new ItemStack(content, 60)); //Room for 4, the other 60 are dropped
        world.attack(pos);
        // Index 0, since nothing else was dropped in this test.
        assertEquals(60, world.itemsAround(pos).get(0).m_32055_().m_41613_());
    }

    @Test
    void lidBlocksRaiseTheTierAndLowerItOnlyWhenTheContentsFit() {
        world.place(jar, pos, new ItemStack(jar));
        world.aim(pos, true);
        world.hold(new ItemStack(SpiritBlocks.SOUL_STEEL_BLOCK.get(), 1));
        world.use(pos);
        // Soul steel gives tier 2, and the gold block handed back shows that a fresh jar counts as
        // gold-lidded.
        assertEquals(2, tierAt(pos));
        assertTrue(world.held().m_150930_(Items.f_41912_)); //The old lid comes back

        jarAt(pos).setStack(new ItemStack(content, 1000));
        world.use(pos); //Gold lid: 512 is too small
        assertEquals(2, tierAt(pos));
        // Tier stays 2: 64 << 6 = 4096, and 1000 fits there but not in 512.
        assertEquals(4096, jarAt(pos).getMaxStackSize());

        world.fillInventory();
        world.hold(new ItemStack(com.stal111.forbidden_arcanus.core.init.ModBlocks.DARK_NETHER_STAR_BLOCK.get(), 2));
        world.use(pos);
        // With the inventory full, the tier-5 lid swap drops the old soul steel lid instead of
        // handing it back.
        assertEquals(5, tierAt(pos));
        assertEquals(1, world.itemsAround(pos).size()); //The old lid does not fit and is dropped

        world.hold(new ItemStack(OccultismBlocks.IESNIUM_BLOCK.get(), 1));
        world.use(pos);
        // Lowering to tier 3 is allowed because 1000 fits in 32768.
        assertEquals(3, tierAt(pos));
        assertEquals(32768, jarAt(pos).getMaxStackSize());
    }

    @Test
    void breakingDropsOneJarThatKeepsTierAndContentsThroughPlacingAndReloading() {
        world.place(jar, pos, jarItem(3));
        jarAt(pos).setStack(world.tagged(content, 300));
        // Breaking with drops on must give one item entity, the jar, with the contents inside it
        // and not beside it.
        world.level.m_46961_(pos, true);
        List<ItemEntity> drops = world.itemsAround(pos);
        assertEquals(1, drops.size());

        world.place(jar, other, drops.get(0).m_32055_());
        assertEquals(3, tierAt(other));
        assertEquals(300, jarAt(other).getStack().m_41613_());
        // Compared with a freshly tagged stack, so the owner tag made it through break and place.
        assertEquals(world.tagged(content, 1).m_41783_(), jarAt(other).getStack().m_41783_());

        // A new block entity of the same type, loaded from the placed jar's saved tag, models a
        // reload. 32768 shows the tier came back and 300 that the count did.
        SingularityJarBlockEntity reloaded = (SingularityJarBlockEntity) jarAt(other).m_58903_().m_155264_(other, world.level.m_8055_(other));
        reloaded.m_142466_(jarAt(other).m_187482_());
        assertEquals(300, reloaded.getStack().m_41613_());
        assertEquals(32768, reloaded.getMaxStackSize());
    }
}
