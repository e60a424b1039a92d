package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the task
 * record of its activity stack, of which the app reads the task id (vVVVVvVvuVvvV).
 */
public class VuuvVuuuvuVv {
    public int vVVVVvVvuVvvV;
}
