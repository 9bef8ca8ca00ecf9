/*
 * Unlike Forge, register(String, Supplier) here neither rejects a duplicate name nor refuses
 * entries added after the registry event has fired.
 */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Stand-in for Forge's DeferredRegister
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> pRegistry, String pModid) {
        this.registry = pRegistry;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry, pModid);
    }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, pName));
        entries.put(object, pSupplier);
        return object;
    }

    public void register(IEventBus pModBus) {
        pModBus.register(this);
    }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public void addEntries(RegisterEvent pEvent) {
        if (pEvent.getForgeRegistry() == registry) {
            entries.forEach((object, supplier) -> {
                T value = supplier.get();
                registry.register(object.getId(), value);
                ((RegistryObject<T>) object).value = value;
            });
        }
    }
}
