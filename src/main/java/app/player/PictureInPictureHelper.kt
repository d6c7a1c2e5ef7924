package app.player

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Rational
import com.quatetix.app.MainActivity

/**
 * Picture-in-Picture (PiP) support for the video player.
 *
 * On Android 12+ PiP is entered through the auto-enter flag of the
 * [PictureInPictureParams]; on Android 8.0–11 the host activity calls
 * [enterPictureInPicture].
 */
object PictureInPictureHelper {

    /** Current session state used to build the [PictureInPictureParams]. */
    var state = SessionState()
        internal set

    /** Main-thread handler. */
    val handler = Handler(Looper.getMainLooper())

    internal var listener: androidx.core.app.a_2? = null

    internal var compat: androidx.core.app.a_2? = null

    internal var active = false

    fun applyPictureInPicture(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.setPictureInPictureParams(buildParams())
        }
    }

    /** Build the current [PictureInPictureParams] from live state. */
    fun buildParams(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()

        // ── Aspect ratio ──────────────────────────────────────────────
        // The packed size holds the width in the high and the height in the
        // low 32 bits; the ratio is clamped to 100:239 … 239:100.
        val size = state.playerSize
        // Example: (1920L shl 32) or 1080L gives width 1920 and height 1080, which stays
        // 1920:1080.
        val width = (size shr 32).toInt()
        val height = size.toInt()
        // A zero or negative side leaves the aspect ratio unset.
        val raw: Rational? = if (width > 0 && height > 0) {
            (width.coerceAtLeast(1)).let { w ->
                (height.coerceAtLeast(1)).let { h ->
                    val ratio = w.toDouble() / h.toDouble()
                    when {
                        // Android rejects PiP ratios outside 1:2.39 to 2.39:1. A 1920x800 player
                        // (2.4) becomes 239:100. 0.41841… is 100/239.
                        ratio > 2.39 -> Rational(239, 100)
                        ratio < 0.41841004184100417 -> Rational(100, 239)
                        else -> Rational(w, h)
                    }
                }
            }
        } else {
            null
        }
        raw?.let(builder::setAspectRatio)

        // ── Auto-enter (Android 12+) ─────────────────────────────────
        // Enabled only while the session is active and playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When auto-enter is off, leaving the app does not enter PiP on Android 12+.
            builder.setAutoEnterEnabled(state.isActive && state.isPlaying)
            builder.setSeamlessResizeEnabled(true)
        }

        return builder.build()
    }

    /**
     * Enters PiP on Android 8.0–11 when the session is active and playing and
     * the activity is neither finishing nor already in PiP.
     */
    fun enterPictureInPicture(activity: MainActivity) {
        // Android 12+ enters PiP through the auto-enter flag, and below Android 8.0 there is no
        // PiP API, so both return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!state.isActive || !state.isPlaying) return
            // The request is skipped if the activity is already in PiP or is finishing.
            if (activity.isFinishing || activity.isInPictureInPictureMode) return
            activity.enterPictureInPictureMode(buildParams())
        }
    }
}
