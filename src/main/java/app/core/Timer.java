package app.core;

/**
 * Base of frame timers: update(frame time in ms) takes each frame's time and returns true once the
 * timer is done. started is 0 until the first update; pendingOffset (or -1) is the time to start
 * from, and elapsed is the frame time the timer counts from.
 */
public abstract class Timer {
    public int started;
    public long pendingOffset = -1L;
    public long elapsed;

    public abstract void onStart();

    public abstract boolean update(long delta);

    public abstract void setRate(float rate);
}
