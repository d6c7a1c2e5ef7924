/*
 * Callable as a one-argument Kotlin function: invoke builds a fresh instance bound to the given
 * continuation and runs its body, which returns Unit.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that finishes without suspending.
 */
public final class SuspendLambdaOne extends SuspendLambda implements Function1<Object, Object> {
    public SuspendLambdaOne(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(final Continuation completion) {
        // Arity 1 is passed to SuspendLambda to match Function1, and each call gets a new
        // instance.
        return new SuspendLambdaOne(1, completion);
    }

    @Override
    public Object invoke(final Object obj) {
        return ((SuspendLambdaOne) create((Continuation)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the body returns Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
