/*
 * Holds saved state for a suspended AppState.fetch call; on resume it stores the result, sets the
 * sign bit of resumeFlags and calls fetch again with a null key and itself.
 */
package app.addon;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AppState#fetch}.
 */
public final class AddonFetchContinuation extends ContinuationImpl {
    public final AppState owner;
    public Object resumeValue;
    public int resumeFlags;
    public String fetchKey;

    public AddonFetchContinuation(AppState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
