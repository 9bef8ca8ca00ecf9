package shadows.gateways;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import shadows.gateways.item.GatePearlItem;

// Stand-in for Gateways to Eternity's GatewayObjects: only the gate pearl
public class GatewayObjects {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gateways");
    public static final RegistryObject<GatePearlItem> GATE_PEARL = ITEMS.register("gate_pearl", () -> new GatePearlItem(new Item.Properties()));
}
