/*
 * Dispose handlers implementing c0_2, each undoing a registration. The lifecycle-based ones remove
 * their observer before disabling targets or releasing the ExoPlayer. The rest remove an entry or
 * key from a store. RegistryDisposer saves an entry's data under its key only while that entry is
 * still current.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.lifecycle2.DisableAction
import app.functions.c0_2
import kotlin.jvm.internal.Ref

class EffectDisposer(
    val owner: LifecycleOwner,
    val observer: LifecycleStateObserver,
    val disableAction: Ref.ObjectRef<DisableAction?>
) : c0_2 {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        // The observer is removed first, so later events from this owner no longer reach it during
        // cleanup.
        disableAction.element?.disableTargets()
    }
}

class EntryDisposer(
    val host: i5.o_2,
    val entry: h5.i_2,
    val entries: v1.o_2
) : c0_2 {
    override fun dispose() {
        host.b().c(entry)
        entries.remove(entry)
    }
}

class PlayerDisposer(
    val owner: LifecycleOwner,
    val observer: i5.k_2,
    val exoPlayer: ExoPlayer
) : c0_2 {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        // Release follows removal, so this owner's later lifecycle events no longer reach the
        // observer once the player is released.
        exoPlayer.release()
    }
}

class KeyedEffectDisposer(
    val store: v1.o_2,
    val key: Any,
    val state: u.u_2
) : c0_2 {
    override fun dispose() {
        store.remove(key)
        state.d.k(key)
    }
}

class RegistryDisposer(
    val host: u1.c_2,
    val key: Any,
    val entry: u1.h_2
) : c0_2 {
    override fun dispose() {
        // Only save the state when the removed registry is still the one for this key.
        val anchor = host.g.k(key)
        // Identity check: if a different entry now holds the key, nothing is saved or removed.
        if (anchor !== entry) return
        val map = host.f
        val data = entry.d()
        // Empty data removes the key rather than storing an empty value.
        if (data.isEmpty()) {
            map.remove(key)
        } else {
            map[key] = data
        }
    }
}
