package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: holds the
 * proxy of the activity client controller.
 */
public interface ClientControllerHolder {
    BinderProxy<?> getController();
}
