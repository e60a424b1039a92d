package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the results of the hidden-file operations (HideFileService, tags hide_file_tag,
 * unHideFileTag, deleteFileTag, moveFileDirTag) to the screens that wait for them. Posted on the
 * main thread.
 */
public final class EventBus {
    public static final EventBus instance = new EventBus();

    private static final List<Object> listeners = new ArrayList<>();

    /** Told when an operation is done, with the number of files done. */
    public interface TagEventListener {
        void onStart(@NonNull String tag);

        void onProgress(@NonNull String tag, int current, int total);

        void onComplete(@NonNull String tag, int count);
    }

    public static class TagEventListenerImpl implements TagEventListener {
        @Override
        public void onStart(@NonNull String tag) {
        }

        @Override
        public void onProgress(@NonNull String tag, int current, int total) {
        }

        @Override
        public void onComplete(@NonNull String tag, int count) {
        }
    }

    /** Told of an operation's event with its count. */
    public interface Listener {
        default void onEvent(@NonNull String tag, int count) {
        }
    }

    /** Told of an import's event with its count and whether the originals were removed. */
    public interface ProgressListener extends Listener {
        void onEvent(@NonNull String tag, int doneCount, boolean removeOrigin);

        void onProgress(@NonNull String tag, int max, int progress);

        void onFinish(@NonNull String tag);
    }

    public static synchronized void register(@NonNull Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void unregister(@NonNull Object listener) {
        listeners.remove(listener);
    }

    private static synchronized List<Object> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void postComplete(@NonNull String tag, int count) {
        for (Object listener : snapshot()) {
            if (listener instanceof TagEventListener) {
                ((TagEventListener) listener).onComplete(tag, count);
            }
        }
    }

    public void postEvent(@NonNull String tag, int count) {
        for (Object listener : snapshot()) {
            if (listener instanceof Listener) {
                ((Listener) listener).onEvent(tag, count);
            }
        }
    }

    public void postEvent(@NonNull String tag, int count, boolean removeOrigin) {
        for (Object listener : snapshot()) {
            if (listener instanceof ProgressListener) {
                ((ProgressListener) listener).onEvent(tag, count, removeOrigin);
            }
        }
    }
}
