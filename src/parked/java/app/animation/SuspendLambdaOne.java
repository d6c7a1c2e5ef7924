package app.animation;

/**
 * Suspend lambda that finishes without suspending.
 */
public final class SuspendLambdaOne extends ob.j_2 implements yb.k_2 {
    public SuspendLambdaOne(int i, mb.c_2 completion) {
        super(i, completion);
    }

    @Override
    public final mb.c_2 create(final mb.c_2 completion) {
        // Copies always get arity 1, whatever this instance was built with.
        return new SuspendLambdaOne(1, completion);
    }

    @Override
    public Object invoke(final Object obj) {
        return ((SuspendLambdaOne) create((mb.c_2)obj)).invokeSuspend(ib.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Returns ib.d0_2.a after p6.f_2.J and never the suspension marker.
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        p6.f_2.J(obj);
        return ib.d0_2.a;
    }
}
