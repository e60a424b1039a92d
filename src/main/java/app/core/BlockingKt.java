/*
 * Runs a suspending block and blocks the calling thread until it finishes. The block starts with a
 * BlockingCoroutine as its completion continuation, and then awaitResult waits for that coroutine.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.annotation.NonNull;

public final class BlockingKt {
    @SinceVersion(version = "1.3")
    public static final void runBlocking(@NonNull Function1<? super Continuation<? super Unit>, ? extends Object> block) throws InterruptedException {
        Intrinsics.checkNotNullParameter(block, "block");
        BlockingCoroutine coroutine = new BlockingCoroutine();
        ContinuationKt.startCoroutine(block, coroutine);
        coroutine.awaitResult();
    }
}
