/*
 * Adds a coroutine context and a lazily intercepted view on top of BaseContinuationImpl. The
 * context comes from the completion continuation unless one is passed in. intercepted() asks the
 * context's ContinuationInterceptor once and caches the result in the transient field.
 * releaseIntercepted() hands that cached continuation back to the same interceptor, then stores
 * CompletedContinuation in the field.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext _context;
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(@Nullable Continuation<Object> completion) {
        // When completion is null the context is null too, so getContext() will fail its null
        // check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(@Nullable Continuation<Object> completion,
                            @Nullable CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // checkNotNull throws if the continuation was built without a context.
        Intrinsics.checkNotNull(context);
        return context;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
            // With no interceptor, or one that returns null, the continuation stands in for itself
            // and that is cached.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }

            this.intercepted = intercepted;
        }

        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Only a continuation the interceptor produced is released; an uncached field or a
        // self-reference skips the call.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            // Interception went through this same key, so the interceptor is expected to still be
            // in the context.
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        // After this, intercepted() sees a non-null field and returns the completed marker instead
        // of asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

}
