/*
 * A no-argument callback whose action is picked by kind. Kinds 0, 1, 2 and any unmatched kind
 * launch a coroutine in the stored scope; kind 3 launches only when a store configuration is
 * present; kind 4 updates a SaveableHolder synchronously. The three constructors place their
 * arguments into arg1..arg6 in different orders, and invoke casts each slot according to the
 * constructor expected for that kind. A mismatched kind and constructor therefore fails with
 * ClassCastException.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density
import app.jobs.SuspendBlock2
import app.core2.TypedHolder
import app.meta.LoadToggleStates
import app.meta.MetaCleanupTask
import app.meta.MetaState
import app.store.StoreConfig
import app.trakt.WatchlistSyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EffectLambda : Function0<Any?> {

    /**
     * Selects the branch in invoke; kind 2 is set only by the six-argument constructor, and the
     * other two constructors take it as a parameter.
     */
    @JvmField val kind: Int
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val arg5: Any?
    @JvmField val arg6: Any?

    constructor(scope: CoroutineScope, meta: MetaState, a: MutableState<*>, b: State<*>, c: MutableState<*>, d: State<*>) {
        this.kind = 2
        this.arg1 = scope
        this.arg2 = meta
        this.arg3 = a
        this.arg6 = b
        this.arg4 = c
        this.arg5 = d
    }

    /**
     * The scope goes into arg1 and the other arguments fill the remaining slots in order; the
     * launching kinds read arg1 as the scope.
     */
    constructor(scope: CoroutineScope, a: Any?, b: Any?, c: Any?, d: Any?, e: MutableState<*>, kind: Int) {
        this.kind = kind
        this.arg1 = scope
        this.arg2 = a
        this.arg3 = b
        this.arg4 = c
        this.arg5 = d
        this.arg6 = e
    }

    /**
     * The first two arguments are swapped: a goes to arg2 and b to arg1. Kind 0 then reads a as
     * the Animatable and b as the scope, and kind 4 reads a as the holder and b as the saver.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) {
        this.kind = kind
        this.arg2 = a
        this.arg1 = b
        this.arg3 = c
        this.arg4 = d
        this.arg5 = e
        this.arg6 = f
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val offset = arg2 as Animatable<*, *>
                val scope = arg1 as CoroutineScope
                val haptics = arg3 as HapticFeedback
                val density = arg4 as Density
                val callback = arg5 as Function0<Any?>
                val state = arg6 as State<*>
                // The threshold is checked on the offset at call time, before the coroutine
                // starts; for example, an offset of 95 gives true, while 80 gives false.
                val showAsList = (offset.value as Number).toFloat() > 80f
                scope.launch(block = HistoryMovieItem(showAsList, haptics, density, offset, callback, state, null))
            }
            1 -> {
                val scope = arg1 as CoroutineScope
                scope.launch(block = WatchlistSyncCoroutine(arg2 as MutableState<*>, arg3 as MutableState<*>, arg4 as MetaState,
                        arg5 as MutableState<*>, arg6 as MutableState<*>, null))
            }
            2 -> {
                val scope = arg1 as CoroutineScope
                scope.launch(block = MetaCleanupTask(arg2 as MetaState, arg3 as MutableState<*>, arg6 as State<*>,
                        arg4 as MutableState<*>, arg5 as State<*>, null, 0))
            }
            3 -> {
                val scope = arg1 as CoroutineScope
                val state = arg2 as MutableState<*>
                // A null config launches nothing; the state itself is also passed to
                // LoadToggleStates.
                val config = state.value as StoreConfig?
                if (config != null) {
                    scope.launch(block = LoadToggleStates(arg3 as MutableState<*>, arg4 as MutableState<*>, config,
                            arg5 as MutableState<*>, arg6 as MutableState<*>, state, null))
                }
                return Unit
            }
            4 -> {
                // Runs synchronously with no coroutine. arg5 is stored as the value unchanged, and
                // the registry, key and inputs may all be null.
                val holder = arg2 as SaveableHolder<Any?>
                val saver = arg1 as Saver<Any?, Any>
                val registry = arg3 as SaveableStateRegistry?
                val key = arg4 as String?
                val inputs = arg6 as Array<Any?>?
                var changed = false
                // The registry is compared by identity and the key by equality; a change in either
                // marks the registered entry as stale.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                // saver, value and inputs are refreshed on every call, but a change in them alone
                // does not trigger re-registration.
                holder.saver = saver
                holder.value = arg5
                holder.inputs = inputs
                // Re-register the entry when its registry or key changed
                val entry = holder.entry
                // With no current entry, nothing is registered here even when the registry or key
                // changed. The old entry is cleared before register() is called.
                if (entry != null && changed) {
                    (entry as TypedHolder).removeItem()
                    holder.entry = null
                    holder.register()
                }
                return Unit
            }
            else -> {
                // Any other kind launches SuspendBlock2 with three nullable strings and two states
                // taken from arg2 to arg6.
                val scope = arg1 as CoroutineScope
                scope.launch(block = SuspendBlock2(arg2 as String?, arg3 as String?, arg4 as MutableState<*>,
                        arg5 as String?, arg6 as MutableState<*>, null, 13))
            }
        }
        return Unit
    }
}
