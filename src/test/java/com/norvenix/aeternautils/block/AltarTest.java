/*
 * Checks that both altars, each backed by a SingleStackBlockEntity, handle a stack the same way. A
 * right click from above takes the whole held stack and the next click hands it back. A click with
 * a matching stack in hand merges into it. Breaking the altar drops what it holds, and so does
 * taking it back when the player has no room. JUnit builds a new instance per test, so each altar
 * gets a fresh TestWorld.
 */
package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.SingleStackBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class AltarTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void beyondAltarTakesTheHeldStackGivesItBackAndDropsItWhenBroken() {
        putTakeDrop(ModBlocks.BEYOND_ALTAR.get());
    }

    @Test
    void gatewayAltarTakesTheHeldStackGivesItBackAndDropsItWhenBroken() {
        putTakeDrop(ModBlocks.GATEWAY_ALTAR.get());
    }

    private void putTakeDrop(Block altar) {
        world.place(altar, pos, new ItemStack(altar));
        SingleStackBlockEntity entity = (SingleStackBlockEntity) world.level.m_7702_(pos);
        world.aim(pos, true);
        world.hold(world.tagged(Items.f_41912_, 5));
        world.use(pos);
        assertEquals(5, entity.getStack().m_41613_());
        assertTrue(world.held().m_41619_());

        world.use(pos);
        assertEquals(5, world.held().m_41613_());
        assertTrue(entity.getStack().m_41619_());
        // The take-back must be the first sound the level records.
        assertEquals(SoundEvents.f_12019_, world.level.sounds.get(0));

        world.use(pos);
        world.hold(world.tagged(Items.f_41912_, 3));
        world.use(pos); //Same item and tag joins the held stack
        // 5 + 3 = 8, and the shared tag survives the merge.
        assertEquals(8, world.held().m_41613_());
        assertTrue(world.held().m_41782_());

        // Puts the 8 back so that breaking the altar has something to drop.
        world.use(pos);
        world.level.m_46961_(pos, true);
        List<ItemEntity> drops = world.itemsAround(pos);
        assertEquals(1, drops.size());
        assertEquals(8, drops.get(0).m_32055_().m_41613_());

        world.place(altar, pos, new ItemStack(altar));
        ((SingleStackBlockEntity) world.level.m_7702_(pos)).setStack(world.tagged(Items.f_41912_, 8));
        world.fillInventory(); //No room: the altar's stack is dropped
        world.use(pos);
        // Index 1, because the earlier drop of 8 still lies inside the box.
        assertEquals(8, world.itemsAround(pos).get(1).m_32055_().m_41613_());
    }
}
