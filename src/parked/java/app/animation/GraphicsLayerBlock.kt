/*
 * Kinds 0 and 1 read the state's current offset, while kind 2 and higher read dragOffset; kinds 0
 * and 2 share one layer call, and kind 1 and higher share the other.
 */
package app.animation

import d2.b_2
import e2.v0_2

private fun GraphicsLayerBlock(kind: Int, state: SetSubtitleUriCoroutine): (v0_2) -> Unit = when (kind) {
    0 -> { layer -> layer.D(b_2.e(state.currentOffset())) }
    1 -> { layer -> layer.B(b_2.d(state.currentOffset())) }
    2 -> { layer -> layer.D(b_2.e((state.dragOffset.d() as b_2).a)) }
    else -> { layer -> layer.B(b_2.d((state.dragOffset.d() as b_2).a)) }
}
