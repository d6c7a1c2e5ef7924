/*
 * Suspend lambda with three modes, each acting on its context according to a boolean. In mode 0 it
 * resets an ExpandableState when the flag is false. Mode 1 enables or disables RescheduleReceiver
 * through PackageManagerHelper for an Android Context. Mode 2 refreshes a ModifierChain when the
 * flag is true. invoke builds a fresh instance through create and runs invokeSuspend on it at
 * once, returning Unit.INSTANCE. None of the branches suspend.
 */
package app.ui2;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.common.Unit;
import app.compose.ExpandableState;
import app.coroutines.CoroutineScope;
import app.coroutines.api.Continuation;
import app.core2.MiscUtilsKt;
import app.work.PackageManagerHelper;

import app.chain.ModifierChain;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.impl.SuspendLambdaBase;

import app.functions.Function2;

public final class EnableReceiverCoroutine extends SuspendLambdaBase implements Function2 {
    public final int mode;
    /**
     * Not final: create sets it on new mode 0 and 1 instances after construction, while the mode-2
     * constructor sets it directly.
     */
    public boolean enabled;
    public final Object context;

    /**
     * Used for modes 0 and 1; the context must match the cast that mode applies later.
     */
    public EnableReceiverCoroutine(Object context, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // All three branches do the same work; only the static type of p0 differs.
        switch (this.mode) {
            case 0:
                ((EnableReceiverCoroutine) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((EnableReceiverCoroutine) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((EnableReceiverCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object discount, Continuation completion) {
        switch (this.mode) {
            case 0:
                EnableReceiverCoroutine enableReceiverCoroutine = new EnableReceiverCoroutine((ExpandableState) this.context, completion, 0);
                // The argument is unboxed as a Boolean, so a null or non-Boolean argument throws
                // here.
                enableReceiverCoroutine.enabled = (boolean) discount;
                return (Continuation) enableReceiverCoroutine;
            case 1:
                enableReceiverCoroutine = new EnableReceiverCoroutine((Context) this.context, completion, 1);
                enableReceiverCoroutine.enabled = (boolean) discount;
                return (Continuation) enableReceiverCoroutine;
            default:
                // Mode 2 ignores the argument and copies this instance's own flag into the new
                // one.
                enableReceiverCoroutine = new EnableReceiverCoroutine(this.enabled, (ModifierChain) this.context, completion);
                return enableReceiverCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed result goes through throwIfFailure before any side effect runs.
                MiscUtilsKt.throwIfFailure(p0);
                if(!this.enabled) {
                   ((ExpandableState) this.context).reset();
                }
                return Unit.INSTANCE;
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(p0);
                // The flag is passed straight through, so true enables the receiver component and
                // false disables it.
                PackageManagerHelper.setComponentEnabled((Context) this.context, RescheduleReceiver.class, this.enabled);
                return Unit.INSTANCE;
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                MiscUtilsKt.throwIfFailure(p0);

                if (this.enabled) {
                    ModifierChain.refresh((ModifierChain) this.context);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode at 2 and takes the flag up front, since create never sets it for this mode.
     */
    public EnableReceiverCoroutine(boolean enabled, ModifierChain modifierChain, Continuation completion) {
        super(2, completion);
        this.context = modifierChain;
        this.enabled = enabled;
        this.mode = 2;
    }
}
