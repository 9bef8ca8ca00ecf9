package net.minecraftforge.eventbus.api;

// Stand-in for Forge's IEventBus
public interface IEventBus {
    // An instance listens with its non-static @SubscribeEvent methods, a Class with its static ones
    void register(Object target);

    boolean post(Event event);
}
