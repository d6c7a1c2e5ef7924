/*
 * Runs one of two coroutine bodies, chosen by a variant that each constructor fixes. Variant 0
 * starts a metadata load at most once per flag: it checks the flag in holder, the details in
 * receiver and the loading state in extra, then sets the flag and calls MetaResolver.startLoad
 * with subject and argument. Variant 1 uses the scope given to create as its receiver and hands
 * two tasks, both sharing the state holder in subject, to df.d0_2.C. Each invoke builds a fresh
 * copy through create and runs invokeSuspend on it.
 */
package app.meta;

public final class LaunchCoroutine extends ob.j_2 implements yb.n_2 {
    public final int variant;
    /**
     * Not final because create on variant 1 stores the scope here, while variant 0 keeps the
     * details from its constructor.
     */
    public Object receiver;
    public final Object subject;
    public final Object argument;
    public final Object holder;
    public final Object extra;

    public LaunchCoroutine(MediaDetails mediaDetails, String str, String str2, h1.b1 mutableState, h1.b1 mutableState2, mb.c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.receiver = mediaDetails;
        this.subject = str;
        this.argument = str2;
        this.holder = mutableState;
        this.extra = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.b0_2 scope = (df.b0_2) obj;
        mb.c_2 continuation = (mb.c_2) obj2;
        switch (this.variant) {
            case 0: {
                LaunchCoroutine launchCoroutine = (LaunchCoroutine) create(scope, continuation);
                ib.d0_2 unit = ib.d0_2.a;
                launchCoroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((LaunchCoroutine) create(scope, continuation)).invokeSuspend(ib.d0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                p6.f_2.J(obj);
                h1.b1 mutableState = (h1.b1) this.holder;
                // All three must hold: the flag is still false, there are no details yet, and
                // extra's state is not loading. Because the flag is set before startLoad, a later
                // run sees true and skips the call.
                if (!((Boolean) mutableState.getValue()).booleanValue() && ((MediaDetails) this.receiver) == null && !((MetaDetailsUiState) ((h1.b1) this.extra).getValue()).isLoading) {
                    mutableState.setValue(Boolean.TRUE);
                    MetaResolver.startLoad((String) this.subject, (String) this.argument);
                }
                return ib.d0_2.a;
            }
            default: {
                p6.f_2.J(obj);
                df.b0_2 coroutineScope = (df.b0_2) this.receiver;
                k0.g_2 stateHolder = (k0.g_2) this.subject;
                // Both tasks share stateHolder: the first also takes argument and holder, the
                // second takes extra. Only the second call's result is returned.
                df.d0_2.C(coroutineScope, null, null, new i0.a0_2(stateHolder, (y2.f1_2) this.argument, (b2.c_2) this.holder, null, 3), 3);
                return df.d0_2.C(coroutineScope, null, null, new a0.s_2(stateHolder, (a0.k0_2) this.extra, null, 27), 3);
            }
        }
    }

    @Override
    public final mb.c_2 create(Object obj, mb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new LaunchCoroutine((MediaDetails) this.receiver, (String) this.subject, (String) this.argument, (h1.b1) this.holder, (h1.b1) this.extra, continuation);
            default:
                LaunchCoroutine launchCoroutine = new LaunchCoroutine((k0.g_2) this.subject, (y2.f1_2) this.argument, (b2.c_2) this.holder, (a0.k0_2) this.extra, continuation);
                launchCoroutine.receiver = obj;
                return launchCoroutine;
        }
    }

    /**
     * Leaves receiver unset until create assigns it.
     */
    public LaunchCoroutine(k0.g_2 stateHolder, y2.f1_2 key, b2.c_2 owner, a0.k0_2 capture, mb.c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.subject = stateHolder;
        this.argument = key;
        this.holder = owner;
        this.extra = capture;
    }
}
