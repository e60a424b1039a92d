/*
 * Sends one error code to every listener in the list, in list order; with an empty list
 * notifyError does nothing.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that VersionLinkStore tells about load errors.
 */
public class ListenerList {
    private final List<LinkCallbacks.LoadListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyError(int errorCode) {
        for (LinkCallbacks.LoadListener listener : listeners) {
            listener.onError(errorCode);
        }
    }
}
