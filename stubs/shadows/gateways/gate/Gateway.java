package shadows.gateways.gate;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Gateways to Eternity's Gateway
public class Gateway {
    private final ResourceLocation id;

    public Gateway(ResourceLocation pId) {
        this.id = pId;
    }

    public ResourceLocation getId() {
        return id;
    }
}
