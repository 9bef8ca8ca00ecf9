package shadows.gateways.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import shadows.gateways.gate.Gateway;
import shadows.gateways.gate.GatewayManager;

// Stand-in for Gateways to Eternity's GatePearlItem: names its gateway under NBT key "gateway"
public class GatePearlItem extends Item {
    public GatePearlItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public static Gateway getGate(ItemStack pStack) {
        return GatewayManager.INSTANCE.getValue(new ResourceLocation(pStack.m_41784_().m_128461_("gateway")));
    }

    public static void setGate(ItemStack pStack, Gateway pGate) {
        pStack.m_41784_().m_128359_("gateway", pGate.getId().toString());
    }
}
