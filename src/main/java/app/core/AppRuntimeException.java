/*
 * Unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException, so callers need not declare it.
 */
package app.core;

public class AppRuntimeException
extends RuntimeException
{
    public static final long serialVersionUID = 20091223L;

    public AppRuntimeException(String message)
    {
        super(message);
    }

    public AppRuntimeException(Throwable t)
    {
        super(t);
    }

    public AppRuntimeException(String message, Throwable t)
    {
        super(message, t);
    }
}
