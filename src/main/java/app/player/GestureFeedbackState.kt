/*
 * Holds what a gesture feedback overlay shows: a primary message as plain text or a resource with
 * arguments, an icon type, a danger flag, and an optional colored secondary message.
 */
package app.player

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.StringResource

data class GestureFeedbackState(
    val message: String? = null,
    val messageRes: StringResource? = null,
    val messageArgs: List<Any> = emptyList(),
    val icon: FeedbackType = FeedbackType.Speed,
    val isDanger: Boolean = false,
    val secondaryMessage: String? = null,
    val secondaryMessageRes: StringResource? = null,
    val secondaryMessageArgs: List<Any> = emptyList(),
    val secondaryMessageColor: Color? = null
)
