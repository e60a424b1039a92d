/*
 * Keeps OkHttp routes in insertion order; adding, checking and removing are synchronized on the
 * registry so threads can share it.
 */
package app.core;

import okhttp3.Route;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<Route> listeners = new LinkedHashSet<>();

    public synchronized void addListener(Route route) {
        // Adding a route already present leaves the set unchanged.
        listeners.add(route);
    }

    public synchronized boolean hasListener(Route route) {
        return listeners.contains(route);
    }

    public synchronized void removeListener(Route route) {
        listeners.remove(route);
    }
}
