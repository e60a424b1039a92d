package app.core;

import androidx.annotation.NonNull;

public final class BlockingKt {
    @SinceVersion(version = "1.3")
    public static final void runBlocking(@NonNull UnaryFunction<? super Continuation<? super Unit>, ? extends Object> block) throws InterruptedException {
        Intrinsics.checkNotNullParameter(block, "block");
        BlockingCoroutine coroutine = new BlockingCoroutine();
        CoroutineIntrinsics.startCoroutine(block, coroutine);
        // Blocks the calling thread until the coroutine finishes.
        coroutine.awaitResult();
    }
}
