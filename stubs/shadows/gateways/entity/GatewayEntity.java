package shadows.gateways.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import shadows.gateways.gate.Gateway;

// Stand-in for Gateways to Eternity's GatewayEntity: an open gateway and who opened it; its waves are that mod's own
public class GatewayEntity extends Entity {
    private final Gateway gate;

    public GatewayEntity(Level pLevel, Player pPlacer, Gateway pGate) {
        super(pLevel);
        this.gate = pGate;
    }

    public Gateway getGateway() {
        return gate;
    }

    public void onGateCreated() {
    }
}
