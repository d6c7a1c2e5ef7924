/*
 * Carries the paused state of BellebexLinkResolver.resolveResult, including the StreamItem in
 * session, so a resumed call can re-enter it through invokeSuspend.
 */
package app.bellebex;

import app.streams.StreamItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public StreamItem session;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public RefreshContinuation(final BellebexLinkResolver resolver, final Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three null arguments carry no data, so the resumed call draws its inputs from this
        // object's fields.
        return this.resolver.resolveResult(null, null, null, this);
    }
}
