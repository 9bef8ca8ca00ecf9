/*
 * Block entity for an altar that turns a held Gateways gate pearl into an open gateway one block
 * above itself. It checks every 20 ticks of game time on the server and uses up one pearl for each
 * gateway it opens.
 */
package com.norvenix.aeternautils.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import shadows.gateways.GatewayObjects;
import shadows.gateways.entity.GatewayEntity;
import shadows.gateways.gate.Gateway;
import shadows.gateways.item.GatePearlItem;

public class GatewayAltarBlockEntity extends SingleStackBlockEntity {
    public GatewayAltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.GATEWAY_ALTAR.get(), pPos, pBlockState);
    }

    //Once a second opens the gateway of the gate pearl on the altar on top of it, as the pearl does, for a player within 64 blocks
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, GatewayAltarBlockEntity pBlockEntity) {
        // The pearl check comes before getGate, so any other held item returns here without being
        // read.
        if (pLevel.m_5776_() || pLevel.m_46467_() % 20 != 0 || !pBlockEntity.getStack().m_150930_(GatewayObjects.GATE_PEARL.get())) {
            return;
        }
        Gateway gate = GatePearlItem.getGate(pBlockEntity.getStack());
        // The nearest player within 64 blocks of the block's centre; the gateway is created for
        // that player.
        Player player = pLevel.m_45924_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, 64.0D, false);
        // With no player in range, or a pearl that yields no gate, nothing is consumed and the
        // pearl is tried again at the next 20-tick mark.
        if (gate != null && player != null) {
            GatewayEntity entity = new GatewayEntity(pLevel, player, gate);
            entity.m_6034_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 1.0D, pPos.m_123343_() + 0.5D);
            pLevel.m_7967_(entity);
            // onGateCreated runs only after the entity has been added to the level.
            entity.onGateCreated();
            // One pearl per gateway, so a stack of three opens at most three gates, one per
            // qualifying second.
            pBlockEntity.getStack().m_41774_(1);
        }
    }
}
