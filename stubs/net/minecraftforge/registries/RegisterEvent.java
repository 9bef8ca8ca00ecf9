package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge's RegisterEvent
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> pRegistry) {
        this.registry = pRegistry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
