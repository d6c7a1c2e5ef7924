/*
 * Pointer input handler that runs a PointerScopeCoroutine inside coroutineScope. It passes the
 * pointer scope, the shared ExpandableState and a mode derived from its type.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.Unit;
import app.compose.ExpandableState;
import app.coroutines.CoroutineLaunchKt;
import app.coroutines.api.Continuation;

import app.coroutines.intrinsics.CoroutineSingletons;

import app.pointer.PointerInputScope;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final int type;
    public final ExpandableState scope;

    public PointerEventHandler(ExpandableState expandableState, int i) {
        this.type = i;
        this.scope = expandableState;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Type 0 passes mode 0; every other type value passes mode 1.
        switch (this.type) {
            case 0:
                Object coroutineScope = CoroutineLaunchKt.coroutineScope(new PointerScopeCoroutine(pointerInputScope, this.scope, null, 0), continuation);
                // A suspended marker is returned as is so the caller suspends; any completed
                // result becomes Unit.INSTANCE.
                return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
            default:
               Object coroutineScope2 = CoroutineLaunchKt.coroutineScope(new PointerScopeCoroutine(pointerInputScope, this.scope, null, 1), continuation);
                return coroutineScope2 == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope2 : Unit.INSTANCE;
        }
    }
}
