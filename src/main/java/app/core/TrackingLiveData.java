/*
 * Keeps a query result current while it has observers. Activation registers the live data in the
 * registry and schedules refreshRunnable on the query or transaction executor. The tracker's
 * observer hands each table change to invalidationRunnable on the main thread, which marks the
 * result invalid and schedules a refresh only while observers are active. Three atomic flags
 * coordinate this: invalid says the result is stale, computing lets only one thread run the query
 * at a time, and registeredObserver makes the weak observer get added once.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData of a database query: while it has observers it runs the query again each time one
 * of its tables changes, and posts the result. It is kept in the {@link LiveDataRegistry} while
 * active, so that it is not collected while the database only holds it weakly.
 */
public class TrackingLiveData<T> extends LiveData<T> {
    public final RoomDatabase database;
    public final LiveDataRegistry container;
    public final boolean inTransaction;
    public final Callable<T> computeFunction;
    public final InvalidationTracker.Observer observer;
    /**
     * Starts true so that the first activation computes a value before any table has changed.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean registeredObserver = new AtomicBoolean(false);

    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Only the first refresh adds the observer, so the tracker never holds it twice.
            if (registeredObserver.compareAndSet(false, true)) {
                database.getInvalidationTracker().addWeakObserver(observer);
            }
            boolean computed;
            // Repeats when an invalidation landed while this thread still held computing: a
            // refresh started at that moment gave up, so this thread must pick the work up again.
            do {
                computed = false;
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        // Several invalidations in a row are folded into repeated queries until
                        // the flag stays false, and only the last value is posted.
                        while (invalid.compareAndSet(true, false)) {
                            computed = true;
                            try {
                                value = computeFunction.call();
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        // A refresh that found nothing invalid posts nothing, so observers never
                        // see a spurious null.
                        if (computed) {
                            postValue(value);
                        }
                    } finally {
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    };

    public final Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isActive = hasActiveObservers();
            // The flag is set even when inactive, so the next activation recomputes; a refresh is
            // queued only when the flag changes from false, which avoids duplicates.
            if (invalid.compareAndSet(false, true) && isActive) {
                getQueryExecutor().execute(refreshRunnable);
            }
        }
    };

    public TrackingLiveData(RoomDatabase database, LiveDataRegistry container, boolean inTransaction,
                            Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.container = container;
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                ArchTaskExecutor.getInstance().executeOnMainThread(invalidationRunnable);
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        container.register(this);
        // Every activation schedules a refresh; if nothing is invalid, it does no query.
        getQueryExecutor().execute(refreshRunnable);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // The tracker keeps the observer, so changes while inactive only set invalid.
        container.unregister(this);
    }

    public Executor getQueryExecutor() {
        return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
    }
}
