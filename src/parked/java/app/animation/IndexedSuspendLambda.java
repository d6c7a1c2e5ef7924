/*
 * Two-argument suspend lambda bound to a LayoutInfo, with its variant chosen by index 0 to 3.
 * create copies it with a new completion and the same index, and invoke runs create and then
 * invokeSuspend. Every branch of invokeSuspend passes its input to p6.f_2.J and returns ib.d0_2.a.
 */
package app.animation;

import app.layout.LayoutInfo;

/**
 * Suspend lambda over a [LayoutInfo] whose four variants, picked by [index], all finish
 * without suspending.
 */
public final class IndexedSuspendLambda extends ob.j_2 implements yb.n_2 {
    public final LayoutInfo state;
    public final int index;

    public IndexedSuspendLambda(LayoutInfo state, mb.c_2 completion, int index) {
        // Arity 2 is passed to the superclass, matching the two arguments of invoke.
        super(2, completion);
        this.index = index;
        this.state = state;
    }

    @Override
    public mb.c_2 create(final Object value, mb.c_2 completion) {
        // Indexes 0 to 2 map to themselves; any other value, including a negative one, becomes 3
        // in the copy, so index 7 yields a copy with index 3.
        switch (this.index) {
            case 0:
                return new IndexedSuspendLambda(this.state, completion, 0);
            case 1:
                return new IndexedSuspendLambda(this.state, completion, 1);
            case 2:
                return new IndexedSuspendLambda(this.state, completion, 2);
        }
        return new IndexedSuspendLambda(this.state, completion, 3);
    }

    @Override
    public Object invoke(final Object value, final Object obj) {
        switch (this.index) {
            case 0:
                // value is cast to df.b0_2 here, so a caller passing another type gets a
                // ClassCastException, even though create ignores value.
                return ((IndexedSuspendLambda) create((df.b0_2) value, (mb.c_2)obj)).invokeSuspend(ib.d0_2.a);
            case 1:
                return ((IndexedSuspendLambda) create((df.b0_2) value, (mb.c_2)obj)).invokeSuspend(ib.d0_2.a);
            case 2:
                return ((IndexedSuspendLambda) create((df.b0_2) value, (mb.c_2)obj)).invokeSuspend(ib.d0_2.a);
        }
        return ((IndexedSuspendLambda) create((df.b0_2) value, (mb.c_2)obj)).invokeSuspend(ib.d0_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                return ib.d0_2.a;
            case 1:
                nb.a_2 coroutineSingletons2 = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                return ib.d0_2.a;
            case 2:
                nb.a_2 coroutineSingletons3 = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                return ib.d0_2.a;
        }
        nb.a_2 coroutineSingletons4 = nb.a_2.COROUTINE_SUSPENDED;
        p6.f_2.J(obj);
        return ib.d0_2.a;
    }
}
