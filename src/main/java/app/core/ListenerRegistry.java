package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The LinkedHashSet keeps insertion order and ignores duplicate routes. Each method locks on this
 * registry.
 */
public final class ListenerRegistry {
    public final Set<ConnectionRoute> listeners = new LinkedHashSet<>();

    public synchronized void addListener(ConnectionRoute route) {
        listeners.add(route);
    }

    public synchronized boolean hasListener(ConnectionRoute route) {
        return listeners.contains(route);
    }

    public synchronized void removeListener(ConnectionRoute route) {
        listeners.remove(route);
    }
}
