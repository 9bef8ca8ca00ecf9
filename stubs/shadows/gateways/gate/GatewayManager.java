package shadows.gateways.gate;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Gateways to Eternity's GatewayManager: the gateways a data pack defines, by id
public class GatewayManager {
    public static final GatewayManager INSTANCE = new GatewayManager();
    private final Map<ResourceLocation, Gateway> gateways = new HashMap<>();

    public void register(Gateway pGate) {
        gateways.put(pGate.getId(), pGate);
    }

    public Gateway getValue(ResourceLocation pId) {
        return gateways.get(pId);
    }
}
