/*
 * Two private composable overloads each pass their seven parameters, unchanged and in the same
 * order, to another composable; the first takes the subtitle coroutine state, the second a string
 * label.
 */
package app.animation

import androidx.compose.runtime.Composable
import ui.layout.box.z_2
import g0.b_2
import r1.d_2
import u.a1
import u.c0_2
import u.z0_2
import ui.ListUtils
import x1.q_2

@Composable
private fun ComposableInvoker(state: b_2, value: SetSubtitleUriCoroutine, shape: Any, modifier: q_2, enabled: Boolean, label: q_2, colors: d_2) {
    ListUtils.AnimatedItem(state, value, shape, modifier, enabled, label, colors)
}

@Composable
private fun ComposableInvoker(state: z_2, enabled: Boolean, modifier: q_2, value: z0_2, shape: a1, label: String, colors: d_2) {
    c0_2.b(state, enabled, modifier, value, shape, label, colors)
}
