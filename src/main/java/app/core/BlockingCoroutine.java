package app.core;

import androidx.annotation.NonNull;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Completion of a coroutine run by {@link BlockingKt#runBlocking}: the calling thread waits in
 * {@link #awaitResult()} until the coroutine resumes it, and gets the coroutine's failure thrown.
 */
public final class BlockingCoroutine implements Continuation<Unit> {
    private boolean done;
    private Object result;

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public synchronized void resumeWith(@NonNull Object result) {
        this.result = result;
        this.done = true;
        notifyAll();
    }

    public synchronized void awaitResult() throws InterruptedException {
        while (!done) {
            wait();
        }
        ResultKt.throwOnFailure(result);
    }
}
