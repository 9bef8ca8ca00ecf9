/*
 * post always returns false, where Forge reports whether a cancelable event was cancelled, and
 * listeners here run in registration order with no priorities.
 */
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Stand-in for Forge's EventBus
public class EventBus implements IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    @Override
    public void register(Object pTarget) {
        boolean isClass = pTarget instanceof Class;
        for (Method method : (isClass ? (Class<?>) pTarget : pTarget.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(Map.entry(method, pTarget));
            }
        }
    }

    @Override
    public boolean post(Event pEvent) {
        for (Map.Entry<Method, Object> listener : List.copyOf(listeners)) {
            if (listener.getKey().getParameterTypes()[0].isInstance(pEvent)) {
                try {
                    listener.getKey().invoke(listener.getValue(), pEvent);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
    }
}
