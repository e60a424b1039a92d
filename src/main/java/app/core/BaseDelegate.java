/*
 * Holds an optional LoadCallback and forwards each dispatched event to it along with getContext();
 * events are silently dropped while no callback is set.
 */
package app.core;

public abstract class BaseDelegate implements Delegate {
    public LoadCallback delegate;

    public void setDelegate(LoadCallback delegate) {
        this.delegate = delegate;
    }

    public LoadCallback getDelegate() {
        return delegate;
    }

    public void dispatchEvent(Event event) {
        if (delegate != null) {
            delegate.dispatchEvent(getContext(), event);
        }
    }
}
