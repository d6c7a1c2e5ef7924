/*
 * Resumption object for StreamComponents.runCatchingSuspend. It stores the value it is resumed
 * with and calls the function again, passing itself. The COROUTINE_SUSPENDED marker passes
 * straight through, and any other result is wrapped in ib.n_2.
 */
package app.streams;

public final class SettingsContinuation extends ob.c_2 {
    public Object result;
    public int flags;

    public SettingsContinuation(mb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null here; the resumed value travels in result instead.
        Object runCatchingSuspend = StreamComponents.runCatchingSuspend(null, this);
        if (runCatchingSuspend == nb.a_2.COROUTINE_SUSPENDED) {
            return runCatchingSuspend;
        }
        return new ib.n_2(runCatchingSuspend);
    }
}
