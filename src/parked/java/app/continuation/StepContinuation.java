/*
 * Saved state for a suspended ErrorState.step call, keeping a CatalogFetcher; resuming stores the
 * result, sets the sign bit of resumeFlags and calls step on the owner with only itself.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ErrorState#step}.
 */
public final class StepContinuation extends ContinuationImpl {
    public final ErrorState owner;
    public Object resumeValue;
    public int resumeFlags;
    public CatalogFetcher stepSource;

    public StepContinuation(ErrorState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.step(this);
    }
}
