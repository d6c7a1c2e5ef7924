/*
 * Wraps a coroutine context together with a Throwable; fold, get, minusKey and plus all forward to
 * the wrapped context, so cause never appears in lookups and never changes them.
 */
package app.flow4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context that delegates every operation to [context] and carries a [cause].
 */
public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable cause;

    public ExceptionContext(CoroutineContext context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public Object fold(Object r, Function2 operation) {
        return context.fold(r, operation);
    }

    @Override
    public Element get(Key key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return context.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context2) {
        // Returns the wrapped context combined with context2, so the result no longer carries
        // cause.
        return context.plus(context2);
    }
}
