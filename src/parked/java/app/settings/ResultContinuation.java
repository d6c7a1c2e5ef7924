/*
 * Resumes TraktIdsDto.loadPage. invokeSuspend saves the resumed value, sets the top bit of index,
 * and calls loadPage again with this object.
 */
package app.settings;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ob.c_2 {
    public int label;
    public int pending;
    public TraktIdsDto step;
    public Object result;
    public int index;
    public final TraktIdsDto this$0;

    public ResultContinuation(TraktIdsDto owner, ob.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        index |= 0x80000000;
        // The page argument is always 0 here. COROUTINE_SUSPENDED comes back as is, and anything
        // else is wrapped in ib.n_2.
        Serializable value = this$0.loadPage(0, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ib.n_2(value);
    }
}
