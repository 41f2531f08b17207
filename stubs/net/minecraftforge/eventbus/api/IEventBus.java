// Stand-in: Forge's event bus: by priority, then in the order added.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    public <T> void addListener(EventPriority priority, Consumer<T> consumer) {
        listeners.add(new Listener(priority, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), (Consumer<Object>) consumer));
    }

    // The mod has no @SubscribeEvent methods
    public void register(Object target) {
    }

    public void post(Object event) {
        listeners.stream().filter(l -> l.type.isInstance(event)).sorted(Comparator.comparing(Listener::priority)).forEach(l -> l.consumer.accept(event));
    }

    private record Listener(EventPriority priority, Class<?> type, Consumer<Object> consumer) {
    }
}
