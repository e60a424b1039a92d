package app.core;

/**
 * A pooled message of {@link MessagePool}: the pool links free messages through next.
 */
public final class Message {
    public Message next;
    public Object target;
    public boolean inUse;
    public int what;
    public int arg1;
}
