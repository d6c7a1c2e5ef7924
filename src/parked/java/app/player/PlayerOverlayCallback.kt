/*
 * Wraps one of two screen actions as a no-argument callback. The constructor that is used fixes
 * which action, and invoke branches on that choice.
 */
package app.player

import androidx.compose.runtime.MutableState

/** Callback for player overlay actions. */
internal class PlayerOverlayCallback: kotlin.jvm.internal.o_2, () -> Unit {
    /**
     * Taking a second state selects case 1.
     */
    constructor(alphaState: MutableState<Any?>, locked: MutableState<Any?>) : super(
        0, kotlin.jvm.internal.q_2::class.java,
        "revealLockedOverlay",
        "PlayerScreen\$lambda\$8\$revealLockedOverlay(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0)
    {this.caseIndex = 1;this.alphaState=alphaState;this.payload=locked}

    /**
     * Taking a String selects case 0.
     */
    constructor(alphaState: MutableState<Any?>, payload: String?) : super(
        0, kotlin.jvm.internal.q_2::class.java, "fetchAddonSubtitlesForActiveItem",
        "PlayerScreen\$lambda\$8\$fetchAddonSubtitlesForActiveItem(Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0)
    {this.caseIndex = 0;this.alphaState=alphaState;this.payload=payload}

    // Selects which referenced function runs; payload is a String for 0, a MutableState otherwise.
    private val caseIndex: Int
    private val alphaState: MutableState<Any?>
    private val payload: Any?

    override fun invoke() = when(caseIndex) {
        0 -> { ChartScreen.scheduleTitleUpdate(
            alphaState,
            payload as String?)
        }
        else -> {
            // Calls setCompleted with false on alphaState before calling setVisible with true on
            // the payload state.
            ChartScreen.setCompleted(alphaState, false)
            // This cast needs payload to be a state, and only the first constructor guarantees
            // that.
            ChartScreen.setVisible(payload as MutableState<Any?>, true)
        }
    }
}
