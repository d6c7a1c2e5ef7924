/*
 * Dispatches on kind to one of four jobs and casts target to the type each job needs, so a
 * mismatched target throws ClassCastException. Kind 0 hands dragOffset a value built from
 * durationMillis and then a target of zero.
 */
package app.animation

import d2.b_2
import app.coroutines.d0_2
import s2.m0_2
import s2.n_2
import v.c_2
import v.d_2
import y3.h_2
import z0.e0_2

private suspend fun TimedAnimationJob(kind: Int, durationMillis: Long, target: Any) {
    when (kind) {
        0 -> {
            val state = target as SetSubtitleUriCoroutine
            val offset = state.dragOffset
            offset.f(b_2(durationMillis))
            // packs two 1f floats into a single offset value
            val bits = java.lang.Float.floatToRawIntBits(1.0F)
            // The mask stops the low half from sign-extending into the high 32 bits.
            val threshold = (bits.toLong() shl 32) or (bits.toLong() and 0xffffffffL)
            val spec = d_2.v(0.0F, 400.0F, b_2(threshold), 1)
            c_2.c(offset, b_2(0L), spec, null)
            state.settlingState.setValue(null)
        }
        1 -> {
            // The two calls together add up to durationMillis: for example, 100 is split into 92
            // and then 8.
            d0_2.n(durationMillis - 8L)
            d0_2.n(8L)
            (target as m0_2).h?.resumeWith(Result.failure(n_2(durationMillis)))
        }
        2 -> {
            (target as h_2).f.b(durationMillis)
        }
        else -> {
            c_2.c(target as c_2, b_2(durationMillis), e0_2.d, null)
        }
    }
}
