/*
 * Resumes TraktIdsDto.load. invokeSuspend stores the value it is resumed with, sets the top bit of
 * index, and calls load again with this same object as its continuation argument.
 */
package app.settings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionContinuation extends ob.c_2 {
    public TraktIdsDto target;
    public int pending;
    public Object result;
    public int index;
    public final TraktIdsDto this$0;

    public ActionContinuation(TraktIdsDto owner, ob.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        index |= 0x80000000;
        Object value = this$0.load(this);
        // COROUTINE_SUSPENDED is passed back unwrapped. Any other value is wrapped in ib.n_2.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ib.n_2(value);
    }
}
