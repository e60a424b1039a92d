/*
 * Keeps a shared map of keys to the time they were tracked, and on every tick of one TimerTask
 * removes and then re-tracks each key with KeyRegistry. trackKey starts the timer on its first
 * call. The map is copied under its own lock, so keys may be added or removed while a pass runs.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ExpiringKeyTimer extends TimerTask {
  public static ExpiringKeyTimer instance = new ExpiringKeyTimer();
  public Timer timer = new Timer();
  public boolean scheduled = false;
  public Map<Object, Long> timestamps = new HashMap<>();

  public static ExpiringKeyTimer getInstance() {
    return instance;
  }

  public void trackKey(Object key) {
    if (!scheduled) {
      synchronized (this) {
        if (!scheduled) {
          scheduled = true;
          // A TimerTask can be scheduled only once, hence the flag; the first run comes after 100
          // ms, then one every 800 ms.
          timer.schedule(this, 100, 800);
        }
      }
    }
    synchronized (timestamps) {
      timestamps.put(key, System.currentTimeMillis());
    }
  }

  public void cancelTimer() {
    timer.cancel();
  }

  public void removeKey(Object key) {
    if (key == null) {
      return;
    }
    synchronized (timestamps) {
      timestamps.remove(key);
    }
  }

  @Override public void run() {
    Map<Object, Long> snapshot;
    synchronized (timestamps) {
      snapshot = new HashMap<>(timestamps);
    }
    if (!snapshot.isEmpty()) {
      for (Map.Entry<Object, Long> entry : snapshot.entrySet()) {
        try {
          Object key = entry.getKey();
          KeyRegistry.removeKey(key);
          KeyRegistry.trackKey(key);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    }
  }
}
