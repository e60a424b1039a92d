/*
 * A Timer that, on each update, reports two values to its listener: the time since the first
 * update and the time since the previous reported update.
 */
package app.core;

public class TickTimer extends Timer {

    public TickTimer.TickListener listener;
    public long lastTime = -1L;

    public TickTimer() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean update(long delta) {
        // The first update fixes elapsed as the start reference. A pending offset moves that start
        // earlier: with delta 1000 and pendingOffset 200, elapsed becomes 800 and the first total
        // is 200.
        if (started == 0) {
            started = 1;
            if (pendingOffset < 0L) {
                elapsed = delta;
            } else {
                elapsed = delta - pendingOffset;
                // Resetting to -1 marks the offset as consumed.
                pendingOffset = -1L;
            }
        }
        if (listener != null) {
            long totalTime = delta - elapsed;
            // lastTime only advances while a listener is set. So the first reported tick has delta
            // 0, and a span without a listener shows up as one large delta.
            long deltaTime = lastTime >= 0L ? delta - lastTime : 0L;
            lastTime = delta;
            listener.onTick(this, totalTime, deltaTime);
        }
        return false;
    }

    @Override
    public void setRate(float rate) {
    }

    public void setListener(TickTimer.TickListener listener) {
        this.listener = listener;
    }

    public interface TickListener {
        void onTick(TickTimer timer, long elapsed, long delta);
    }
}
