package app.core;

import android.view.Choreographer;

/**
 * Base of frame timers: once started, update(frame time in ms) runs on every display frame until
 * it returns true or the timer is cancelled. started is 0 until the first frame after a start;
 * pendingOffset (or -1) is the time to start from, and elapsed is the frame time the timer counts
 * from.
 */
public abstract class Timer implements Choreographer.FrameCallback {
    public int started;
    public long pendingOffset = -1L;
    public long elapsed;
    public boolean running;

    public abstract void onStart();

    public abstract boolean update(long delta);

    public abstract void setRate(float rate);

    public void start() {
        if (running) {
            return;
        }
        running = true;
        started = 0;
        onStart();
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void cancel() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    /** Starts from the given time into the timer. */
    public void setCurrentPlayTime(long playTime) {
        pendingOffset = playTime;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (update(frameTimeNanos / 1000000L)) {
            running = false;
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
