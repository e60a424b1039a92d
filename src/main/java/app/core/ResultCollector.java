package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Gathers what each file operator returns for a folder operation; complete() hands the gathered
 * results to the callback, cancel() drops them (handing them over only when asked to).
 */
public final class ResultCollector {
    public static final Companion Companion = new Companion();

    private final Function1<? super List<Object>, ?> callback;
    private final List<Object> results = new ArrayList<>();

    public ResultCollector(@NonNull Function1<? super List<Object>, ?> callback) {
        this.callback = callback;
    }

    public void add(Object result) {
        results.add(result);
    }

    @NonNull
    public List getResults() {
        return results;
    }

    public void complete() {
        callback.invoke(new ArrayList<>(results));
        results.clear();
    }

    public void cancel(boolean notify) {
        if (notify) {
            callback.invoke(new ArrayList<>(results));
        }
        results.clear();
    }

    /** cancel() with its default: the results are dropped without the callback. */
    public static void cancel$default(ResultCollector collector, boolean notify, int mask, Object marker) {
        collector.cancel((mask & 1) != 0 ? false : notify);
    }

    public static final class Companion {
        @NonNull
        public ResultCollector create(@NonNull Function1 callback) {
            return new ResultCollector(callback);
        }
    }
}
