/*
 * Runs as a Compose DisposableEffect body whose branch is picked by mode. Mode 0 reads a value
 * from the window's compat object, changes it through impl, and hands the saved value to
 * RestoreOnDispose. Mode 1 saves the requested orientation before overwriting it. Any other mode
 * changes nothing and returns ActivityDisposeResult(6, activity).
 */
package app.player

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.effects.ActivityDisposeResult

class DisposableEffectHandler(
    private val activity: Activity,
    private val mode: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each branch reads the old value before changing anything. The trailing 0 or 1 given to
        // RestoreOnDispose matches the branch number.
        when (mode) {
            0 -> {
                val window = activity.window
                val view = window.decorView
                val compat = ig.a_2(window, view)
                val impl = compat.g as fc.f0_2

                // Change the system bars behavior; the previous one is restored on dispose.
                val originalBehavior = impl.E()
                impl.H()
                impl.Y(2)

                return RestoreOnDispose(compat, originalBehavior, 0)
            }
            1 -> {
                val originalOrientation = activity.requestedOrientation

                // Force sensor landscape; the previous orientation is restored on dispose.
                activity.requestedOrientation = 6

                return RestoreOnDispose(activity, originalOrientation, 1)
            }
            else -> return ActivityDisposeResult(6, activity)
        }
    }
}
