/*
 * Checks that a gateway altar opens the gateway named by a pearl only when that gateway is
 * registered and a player is near. putAndWait places an altar at x on z 0 and puts the stack on
 * it. It then moves the player out to z distance and ticks 20. A working case expects the pearl
 * used up and one gateway entity at y 65, one above the altar. Three failing cases on altars 10
 * blocks apart each keep their stack and open nothing.
 */
package com.norvenix.aeternautils.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvenix.aeternautils.TestWorld;
import com.norvenix.aeternautils.block.entity.GatewayAltarBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;
import shadows.gateways.GatewayObjects;
import shadows.gateways.entity.GatewayEntity;
import shadows.gateways.gate.Gateway;
import shadows.gateways.gate.GatewayManager;
import shadows.gateways.item.GatePearlItem;

class GatewayAltarTest {
    private final TestWorld world = new TestWorld();
    /**
     * Each test registers it; GatewayManager.INSTANCE is static, so the registration outlives the
     * test instance.
     */
    private final Gateway known = new Gateway(new ResourceLocation("gateways:overworldian"));

    private ItemStack pearl(Gateway gate) {
        ItemStack pearl = new ItemStack(GatewayObjects.GATE_PEARL.get());
        GatePearlItem.setGate(pearl, gate);
        return pearl;
    }

    //Puts the stack on an altar at x and waits a second with the player at distance
    private GatewayAltarBlockEntity putAndWait(int x, ItemStack stack, double distance) {
        BlockPos pos = new BlockPos(x, 64, 0);
        Block altar = ModBlocks.GATEWAY_ALTAR.get();
        world.place(altar, pos, new ItemStack(altar));
        world.aim(pos, true);
        world.hold(stack);
        world.use(pos);
        // Moved after the click; with x unchanged, the player ends up exactly distance blocks from
        // the altar.
        world.player.m_6034_(x, 64, distance);
        world.tick(20);
        return (GatewayAltarBlockEntity) world.level.m_7702_(pos);
    }

    private List<GatewayEntity> gateways() {
        // A box wide enough to hold every altar placed, from x 0 to 20.
        return world.level.m_45976_(GatewayEntity.class, new AABB(-100, 0, -100, 100, 100, 100));
    }

    @Test
    void aKnownPearlOpensItsGatewayOnTopOfTheAltar() {
        GatewayManager.INSTANCE.register(known);
        assertTrue(putAndWait(0, pearl(known), 10).getStack().m_41619_());
        assertEquals(1, gateways().size());
        assertEquals(known, gateways().get(0).getGateway());
        assertEquals(65.0D, gateways().get(0).m_20182_().f_82480_);
    }

    @Test
    void anUnknownGatewayNoPlayerNearOrAnotherItemOpensNothing() {
        GatewayManager.INSTANCE.register(known);
        ItemStack[] kept = {pearl(new Gateway(new ResourceLocation("gateways:unknown"))), new ItemStack(Items.f_41912_), pearl(known)};
        // An unregistered gateway, a plain gold block, then a registered pearl with the player 100
        // blocks away.
        double[] distances = {10, 10, 100};
        for (int i = 0; i < kept.length; i++) {
            assertEquals(1, putAndWait(10 * i, kept[i], distances[i]).getStack().m_41613_());
        }
        assertTrue(gateways().isEmpty());
    }
}
