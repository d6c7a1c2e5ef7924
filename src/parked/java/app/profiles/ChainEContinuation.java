package app.profiles;

import coroutines.Continuation;
import internal.ContinuationImpl;

/** Resumption state for {@link ProfileUi#filterVisibleProfiles}. */
public final class ChainEContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    /**
     * filterVisibleProfiles is static, so no outer instance is kept here.
     */
    public ChainEContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null; the resumed call relies on this object's state.
        return ProfileUi.filterVisibleProfiles(null, null, this);
    }
}
