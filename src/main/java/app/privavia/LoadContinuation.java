/*
 * Holds the suspended state of AniSkipInterval.load: two saved strings, the last resumed result,
 * and the state label. When the coroutine resumes, invokeSuspend records the result, sets the
 * label's sign bit, and re-enters the static load with this continuation.
 */
package app.privavia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public String name;
    public Object result;
    public int label;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        AniSkipInterval instance = AniSkipInterval.INSTANCE;
        return AniSkipInterval.load(null, null, null, null, this);
    }
}
