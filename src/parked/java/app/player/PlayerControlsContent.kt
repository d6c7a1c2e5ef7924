/*
 * Emits a row of player control buttons: a mode button labeled by the current mode, a button
 * showing the formatted display value, primary and secondary option buttons with icons, and swap
 * and video-library buttons that appear only when their callbacks are non-null. The row node is
 * created on first insertion and reused afterwards, and the whole body is skipped when the
 * composer allows it.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.PlayerStrings

class PlayerControlsContent(
    val mode: PlayerMode,
    val onModeClick: () -> Unit,
    val modeIcon: j2.b_2,
    val uiState: ActionHandler,
    val onDisplayValueClick: () -> Unit,
    val onPrimaryOptionClick: () -> Unit,
    val primaryOptionIcon: j2.b_2,
    val onSecondaryOptionClick: () -> Unit,
    val secondaryOptionIcon: j2.b_2,
    val onSwapAction: (() -> Unit)?,
    val onVideoLibraryAction: (() -> Unit)?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed describe the parameters: changed = 2 gives 2 != 2 false,
        // meaning they are known unchanged, so the body may be skipped; changed = 0 gives 0 != 2
        // true, so it runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Row layout node that hosts the control buttons
            val modifier = e0.b_2.B(Modifier, 4, 2)
            val measurePolicy = e0.y1_2.a(e0.i_2.e, x1.b_2.p, composer, 54)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = x1.a_2.c(composer, modifier)
            val factory = y2.g_2.b
            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused and the calls below update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h1.s_2.H(composer, measurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, materializedModifier, y2.g_2.d)

            // The label follows mode.ordinal, so it depends on the declaration order of the first
            // three PlayerMode constants; any other ordinal throws NoWhenBranchMatchedException.
            val modeLabel =
                when (mode.ordinal) {
                    0 -> PlayerStrings.firstModeLabel.value
                    1 -> PlayerStrings.secondModeLabel.value
                    2 -> PlayerStrings.thirdModeLabel.value
                    else -> throw NoWhenBranchMatchedException()
                }
            PlayerControls.ControlButton(t7.a_2.r(modeLabel, composer, 0), onModeClick, null, modeIcon, composer, 4096, 4)
            // Its text comes from formatting uiState.displayValue rather than from a string
            // resource.
            PlayerControls.ControlButton(
                PlayerControls.formatDisplayValue(uiState.displayValue),
                onDisplayValueClick,
                a.a_2.q(),
                null,
                composer,
                0,
                8,
            )
            PlayerControls.ControlButton(
                t7.a_2.r(PlayerStrings.primaryOptionLabel.value, composer, 0),
                onPrimaryOptionClick,
                null,
                primaryOptionIcon,
                composer,
                4096,
                4,
            )
            PlayerControls.ControlButton(
                t7.a_2.r(PlayerStrings.secondaryOptionLabel.value, composer, 0),
                onSecondaryOptionClick,
                null,
                secondaryOptionIcon,
                composer,
                4096,
                4,
            )

            val swapAction = onSwapAction
            if (swapAction != null) {
                // Each branch opens a replace group with its own fixed key, so switching the
                // callback between null and non-null replaces that group's content; the empty else
                // groups keep the group structure balanced.
                composer.startReplaceGroup(211210947)
                PlayerControls.ControlButton(
                    t7.a_2.r(PlayerStrings.swapLabel.value, composer, 0),
                    swapAction,
                    Icons.Rounded.SwapHoriz,
                    null,
                    composer,
                    0,
                    8,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(211473021)
                composer.endReplaceGroup()
            }

            val videoLibraryAction = onVideoLibraryAction
            if (videoLibraryAction != null) {
                composer.startReplaceGroup(211556318)
                PlayerControls.ControlButton(
                    t7.a_2.r(PlayerStrings.videoLibraryLabel.value, composer, 0),
                    videoLibraryAction,
                    Icons.Rounded.VideoLibrary,
                    null,
                    composer,
                    0,
                    8,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(211823197)
                composer.endReplaceGroup()
            }
            // Closes the row node opened by startReusableNode, so every button above becomes its
            // child.
            composer.endNode()
        } else {
            // Reached when inputs are unchanged and skipping is allowed; the earlier output is
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
