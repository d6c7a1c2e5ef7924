package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Continuation that forwards results to [continuation] but reports [context] as its
 * context, and exposes the wrapped continuation as caller frame when it is one.
 */
public final class CallerFrameContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public CallerFrameContinuation(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    /**
     * Lets frame walking continue through this wrapper. Returns null when the wrapped continuation
     * exposes no frame.
     */
    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        // Results go straight to the wrapped continuation. The substituted context only changes
        // what getContext reports.
        this.continuation.resumeWith(result);
    }
}
