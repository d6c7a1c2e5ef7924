/*
 * Saved state for a suspended CatalogFetcher.resolve call, keeping an ErrorState; resuming stores
 * the result, sets the sign bit of resumeFlags and calls resolve on the owner with null and
 * itself.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link CatalogFetcher#resolve}.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeFlags;
    public ErrorState resolvedSource;
    public final CatalogFetcher owner;

    public ResolveContinuation(CatalogFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
