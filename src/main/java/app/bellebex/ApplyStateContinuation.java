/*
 * Holds the saved state of a suspended BellebexLinkResolver.getLink call; when resumed it records
 * the value, flags label, and calls getLink again with itself as the continuation.
 */
package app.bellebex;

import app.streams.StreamItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyStateContinuation extends ContinuationImpl {
    public StreamItem session;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public ApplyStateContinuation(final BellebexLinkResolver resolver, final Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.getLink(null, null, null, this);
    }
}
