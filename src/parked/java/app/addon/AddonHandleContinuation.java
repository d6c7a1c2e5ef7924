/*
 * Saved state for a suspended AppState.handle call, keeping an addon list, an owner, a count and
 * an index. On resume it records the result, sets the sign bit of resumeFlags and calls handle
 * again with 0 and itself.
 */
package app.addon;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AppState#handle}.
 */
public final class AddonHandleContinuation extends ContinuationImpl {
    public final AppState owner;
    public Object resumeValue;
    public int resumeFlags;
    public ArrayList handleAddons;
    public AppState handleOwner;
    public int handleCount;
    public int handleIndex;

    public AddonHandleContinuation(AppState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.handle(0, this);
    }
}
