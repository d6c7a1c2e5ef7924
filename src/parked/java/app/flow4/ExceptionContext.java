package app.flow4;

/**
 * Coroutine context that delegates every operation to [context] and carries a [cause].
 */
public final class ExceptionContext implements mb.h_2 {
    /**
     * Lookups, folds and key removal ignore cause and go to this context alone.
     */
    public final mb.h_2 context;
    public final Throwable cause;

    public ExceptionContext(mb.h_2 context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public Object fold(Object r, yb.n_2 operation) {
        return context.fold(r, operation);
    }

    @Override
    public mb.f_2 get(mb.g_2 key) {
        return context.get(key);
    }

    @Override
    public mb.h_2 minusKey(mb.g_2 key) {
        return context.minusKey(key);
    }

    @Override
    public mb.h_2 plus(mb.h_2 context2) {
        // Returns the delegate's result, so cause is not carried into the combined context.
        return context.plus(context2);
    }
}
