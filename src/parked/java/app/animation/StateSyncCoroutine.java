/*
 * Two-argument suspend lambda whose kind picks one of two state updates, both of which finish in
 * one step. create makes a copy with the same enabled flag, target, value and kind. invoke runs
 * that copy's invokeSuspend and returns ib.d0_2.a.
 */
package app.animation;

import app.profiles.AvatarCatalogItem;
import app.profiles.ScreenComposables;

import java.util.List;

/**
 * Suspend lambda with two variants, picked by [kind]: variant 0 adds [value] to or removes
 * it from the controller's pending set, variant 1 fills an empty selection with the id of
 * the first item in the list.
 */
public final class StateSyncCoroutine extends ob.j_2 implements yb.n_2 {
    public final boolean enabled;
    public final Object target;
    public final Object value;
    public final int kind;

    public StateSyncCoroutine(boolean enabled, Object target, Object value,
                              mb.c_2 completion, int i) {
        super(2, completion);
        this.kind = i;
        this.enabled = enabled;
        this.target = target;
        this.value = value;
    }

    @Override
    public mb.c_2 create(final Object obj, final mb.c_2 completion) {
        // Any kind other than 0 falls to the default branch and yields a kind 1 copy, so kind 5
        // becomes 1; target and value are cast to the types that branch expects, so wrong types
        // fail here with ClassCastException.
        switch (kind) {
            case 0: {
                ScrollController scrollController = (ScrollController) target;
                Object param = value;
                return new StateSyncCoroutine(this.enabled,scrollController, param,completion, 0);
            }
            default: {
                h1.b1 mutableState = (h1.b1) target;
                h1.b1 state = (h1.b1) value;
                return new StateSyncCoroutine(this.enabled, mutableState, state,completion, 1);
            }
        }
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        switch (kind) {
            case 0:
                StateSyncCoroutine cursorJob1 = (StateSyncCoroutine) create((df.b0_2) obj, (mb.c_2)obj2);
                ib.d0_2 param1 = ib.d0_2.a;
                // The result of invokeSuspend is dropped and ib.d0_2.a is returned instead; both
                // branches return without suspending, so no suspension is lost.
                cursorJob1.invokeSuspend(param1);
                return param1;
            default:
                StateSyncCoroutine cursorJob = (StateSyncCoroutine) create((df.b0_2) obj, (mb.c_2)obj2);
                ib.d0_2 param2 = ib.d0_2.a;
                cursorJob.invokeSuspend(param2);
                return param2;
        }
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        int i = kind;
        final boolean enabled = this.enabled;
        Object param = target;
        Object state = value;
        ib.d0_2 param3 = ib.d0_2.a;
        switch (i) {
            case 0:
                ScrollController scrollController = (ScrollController) param;
                nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                // enabled sets the direction: true adds value to the controller's pending
                // collection, and false removes it.
                if (enabled) {
                    scrollController.pending.add(state);
                } else {
                    scrollController.pending.remove(state);
                }
                return param3;
            default:
                h1.r2_2 mutableState = (h1.b1) state;
                h1.b1 mutableState2 = (h1.b1) param;
                nb.a_2 coroutineSingletons2 = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                if (enabled) {
                    int i2 = ScreenComposables.INDEX_NONE;
                    // An id is written only when the selection is null and the list is non-empty;
                    // an existing selection or an empty list leaves the state unchanged, and with
                    // enabled false nothing happens.
                    if (((String) mutableState2.getValue()) == null && (!((List) mutableState.getValue()).isEmpty())) {
                        mutableState2.setValue(((AvatarCatalogItem) jb.p_2.t0((List) mutableState.getValue())).id);
                    }
                }
                return param3;
        }
    }
}
