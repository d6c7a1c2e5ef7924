/*
 * A two-argument block bound to a NavBackStackScope: invoke builds a fresh copy through create and
 * runs its invokeSuspend once, and that run navigates back; any kind other than 0 first calls
 * StreamSessionHelper.prepare().
 */
package app.navigation;

import app.backstack.NavBackStackScope;
import app.core2.MiscUtilsKt;
import app.streams.StreamSessionHelper;

public final class ScopedLaunchAction extends ob.j_2 implements yb.n_2 {
    public final int kind;
    public final NavBackStackScope owner;

    public ScopedLaunchAction(NavBackStackScope navBackStackScope, mb.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = navBackStackScope;
    }

    public final mb.c_2 create(Object obj, mb.c_2 continuation) {
        // The first argument is ignored; the copy keeps owner and kind, and any kind other than 0
        // becomes 1.
        switch (this.kind) {
            case 0:
                return new ScopedLaunchAction(this.owner, continuation, 0);
            default:
                return new ScopedLaunchAction(this.owner, continuation, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedLaunchAction) create((df.b0_2) obj, (mb.c_2) obj2)).invokeSuspend(ib.d0_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
                // throwIfFailure is applied to the incoming value before any navigation.
                MiscUtilsKt.throwIfFailure(obj);
                this.owner.navigateBack();
                return ib.d0_2.a;
            }
            default: {
                nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(obj);
                // StreamSessionHelper.prepare() finishes before navigateBack is called.
                StreamSessionHelper.prepare();
                this.owner.navigateBack();
                return ib.d0_2.a;
            }
        }
    }
}
