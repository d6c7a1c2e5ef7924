package app.flow4;

/**
 * Continuation that forwards results to [continuation] but reports [context] as its
 * context, and exposes the wrapped continuation as caller frame when it is one.
 */
public final class CallerFrameContinuation implements mb.c_2, ob.d_2 {
    public final mb.c_2 continuation;
    public final mb.h_2 context;

    public CallerFrameContinuation(mb.c_2 continuation, mb.h_2 context) {
        this.continuation = continuation;
        this.context = context;
    }

    /**
     * Lets frame walking continue through this wrapper. Returns null when the wrapped continuation
     * exposes no frame.
     */
    @Override
    public ob.d_2 getCallerFrame() {
        mb.c_2 continuation = this.continuation;
        if (continuation instanceof ob.d_2) {
            return (ob.d_2) continuation;
        }
        return null;
    }

    @Override
    public mb.h_2 getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        // Results go straight to the wrapped continuation. The substituted context only changes
        // what getContext reports.
        this.continuation.resumeWith(result);
    }
}
