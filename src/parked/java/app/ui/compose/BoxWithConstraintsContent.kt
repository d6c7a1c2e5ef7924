/*
 * Draws a full-width bar inside a box whose background uses contentSize and a shape. It is invoked
 * with a layout scope, the composer and Int change flags. A fixed-height row inside the box holds
 * three parts in order: a filled icon button or an empty 40f placeholder, a weighted center area,
 * and DetailsComposables.trailingAction. The center shows the item's logo image when a logo exists
 * and state holds false; otherwise it shows the item's name as text. When composerImpl.T rejects
 * the computed flags, composerImpl.W() runs instead of drawing anything.
 */
package app.ui.compose

import app.jobs.k4_2

import android.content.Context

import components.IconButtons

import ui.layout.box.e2_2
import ui.layout.box.y1_2

import app.compose.g4_2
import app.compose.x6_2

import app.meta.MediaDetails

import strings.Strings

/**
 * The constructor values stay fixed for the instance; state is the only one read as a changing
 * value, and it decides between the logo and the text in the center.
 */
class BoxWithConstraintsContent(
    val contentSize: Long,
    val contentSpacing: Float,
    val padding: Float,
    val showIcon: Boolean,
    val onIconClick: () -> Unit,
    val selected: Boolean,
    val onSelect: () -> Unit,
    val item: MediaDetails,
    val state: h1.b1
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = this.item
        val logo = item.logo
        val scope = p1 as e0.v_2
        val composer = p2 as h1.m_2
        var changed = p3 as Int
        // When the low two bits of changed are zero, they are filled from the composer check on
        // scope: 4 when it returns true, 2 otherwise; for example, changed 0 with a true check
        // becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as h1.k0_2).g(scope)) 4 else 2)
        }
        // shouldCompose is false only when the 0x13 bits equal exactly 18: changed 18 or 22 gives
        // 18 and false, while changed 20 gives 16 and true.
        val shouldCompose = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val composerImpl = composer as h1.k0_2
        val applier = composerImpl.a
        if (composerImpl.T(skipFlag, shouldCompose)) {
            // Image width is 60% of the available width, capped at 240
            var maxImageWidth = v3.f_2(scope.c() * 0.6f)
            val widthLimit = 240f
            val limit = v3.f_2(widthLimit)
            if (maxImageWidth.compareTo(limit) > 0) {
                maxImageWidth = limit
            }
            val modifierCompanion = x1.n_2.b
            val fillModifier = b2.i_2.d(e2_2.c(modifierCompanion, 1.0f))
            val shape = e2.g0_2.b
            val backgroundModifier = x.n_2.f(fillModifier, contentSize, shape)
            val boxPolicy = e0.q_2.d(x1.b_2.f, false)
            val boxHash = java.lang.Long.hashCode(composerImpl.T)
            val boxLocals = composerImpl.m()
            val boxModifier = x1.a_2.c(composer, backgroundModifier)
            val nodeFactory = y2.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setPolicy = y2.g_2.f
            h1.s_2.H(composer, boxPolicy, setPolicy)
            val setLocals = y2.g_2.e
            h1.s_2.H(composer, boxLocals, setLocals)
            val setHash = y2.g_2.g
            h1.s_2.H(composer, boxHash, setHash)
            val applyHash = y2.g_2.h
            h1.s_2.D(composer, applyHash)
            val setModifier = y2.g_2.d
            h1.s_2.H(composer, boxModifier, setModifier)
            val rowBase = e2_2.c(modifierCompanion, 1.0f)
            val horizontalPadding = 16f
            val rowSized = e2_2.e(e0.b_2.E(rowBase, horizontalPadding, contentSpacing, horizontalPadding, 0.0f, 8), 56f)
            val layerPadding = padding
            // layerBlock is stored through the composer and rebuilt as a new g4_2 only when the
            // padding check returns true or nothing was stored yet, so unchanged padding reuses
            // the same block.
            val paddingChanged = composerImpl.d(layerPadding)
            var layerBlock = composerImpl.Q()
            val empty = h1.l.a
            if (paddingChanged || layerBlock === empty) {
                layerBlock = g4_2(layerPadding, 2)
                composerImpl.m0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val rowLayered = e2.g0_2.r(rowSized, layerBlock as (Any?) -> Unit)
            val rowPolicy = y1_2.a(e0.i_2.f, x1.b_2.p, composer, 54)
            val rowHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLocals = composerImpl.m()
            val rowModifier = x1.a_2.c(composer, rowLayered)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, rowPolicy, setPolicy)
            h1.s_2.H(composer, rowLocals, setLocals)
            a0.h0_2.r(rowHash, composer, setHash, composer, applyHash)
            h1.s_2.H(composer, rowModifier, setModifier)
            val iconVisible = showIcon
            // When the icon is hidden, an empty 40f box takes its slot, matching iconSize, so the
            // center area starts at the same offset in both cases.
            if (iconVisible) {
                composerImpl.c0(555016574)
                val iconSize = 40f
                val iconModifier = e2_2.i(modifierCompanion, iconSize)
                val containerColor = e2.z_2.f
                val colorScheme = e1.i1_2.a
                val contentColor = ((composer as h1.k0_2).k(colorScheme) as e1.d1_2).a.o
                IconButtons.filledIconButton(onIconClick, iconModifier, null, containerColor, contentColor, iconSize, 24f, null, composer, 1772592, 132)
                composerImpl.q(false)
            } else {
                composerImpl.c0(555412165)
                e0.q_2.a(e2_2.i(modifierCompanion, 40f), composer, 6)
                composerImpl.q(false)
            }
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = e0.b_2.C(e0.j1_2(1.0f, true), 10f, 0.0f, 2)
            val centerStart = x1.b_2.j
            val contentPolicy = e0.q_2.d(centerStart, false)
            val contentHash = java.lang.Long.hashCode(composerImpl.T)
            val contentLocals = composerImpl.m()
            val contentModifier = x1.a_2.c(composer, weighted)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, contentPolicy, setPolicy)
            h1.s_2.H(composer, contentLocals, setLocals)
            a0.h0_2.r(contentHash, composer, setHash, composer, applyHash)
            h1.s_2.H(composer, contentModifier, setModifier)
            // Example: a logo with state false shows the image; a null logo, or state true,
            // switches to the name text in the other branch.
            if (logo != null && !(state.value as Boolean)) {
                composerImpl.c0(-922764462)
                val description = t7.a_2.s(Strings.logoDescription.value as zg.c0_2, arrayOf<Any?>(item.name), composer)
                val imageModifier = e2_2.e(e2_2.o(e2_2.m(modifierCompanion, maxImageWidth.f), 0.0f, widthLimit, 1), 42f)
                // The error callback is built from state and follows the same store-and-reuse rule
                // as layerBlock, so it is rebuilt only when the check on state returns true or
                // nothing was stored yet.
                val stateChanged = composerImpl.g(state)
                var onErrorCallback = composerImpl.Q()
                if (stateChanged || onErrorCallback === empty) {
                    onErrorCallback = k4_2(state, 11)
                    composerImpl.m0(onErrorCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onError = onErrorCallback as ((Any?) -> Any?)?
                val imageLoader = v6.s_2.a(composerImpl.k(z2.j0_2.b) as Context)
                val request = x6.a_2(logo, composerImpl.k(w6.r_2.a) as w6.b_2, imageLoader)
                x6.g_2.b
                // onError is wrapped only when it is non-null; a null onError leaves onState null
                // for the image call.
                val onState = if (onError != null) com.dokar.quickjs.binding.a_2(16, onError) else null
                w6.k_2.b(request, description, imageModifier, w6.i_2.A, onState, centerStart, w2.p_2.b, 1.0f, composer, 0, 0)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-922222055)
                val title = item.name
                val colorScheme = e1.i1_2.a
                val textComposer = composer as h1.k0_2
                // The text path reads the color scheme twice: once for the text color and once for
                // the text style.
                val textColor = (textComposer.k(colorScheme) as e1.d1_2).a.o
                val fontWeight = n3.v_2.n
                val textStyle = (textComposer.k(colorScheme) as e1.d1_2).b.g
                x6_2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, u3.k_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 1572864,
                        24960, 109498)
                composerImpl.q(false)
            }
            composerImpl.q(true)
            DetailsComposables.trailingAction(selected, iconVisible, onSelect, composer, 0)
            composerImpl.q(true)
            composerImpl.c0(-1621725459)
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
