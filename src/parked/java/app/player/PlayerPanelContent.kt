package app.player

// Mode 0 of PlayerOverlayContent3 (the floating panel card), split off from it: PanelState,
// PanelEditor and PanelDetails, which it calls, are in no file.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.quatetix.app.features.plugins.PluginSettingsCallback
import controller.PlayerController
import app.compose.f6_2
import host.ScreenHost
import screens.PlayerScaffoldContent
import screens.ScreenRoute

/** The floating panel card of a player overlay. */
class PlayerPanelContent private constructor(
    private val mode: Int,
    private val isFullscreen: Boolean,
    private val launchState: Any?,
    private val playerInfo: Any?,
    private val content: (Any?) -> Unit,
    private val onPlay: Any?,
    private val onPause: () -> Unit,
    private val onReset: Any?,
    private val onClose: Any?,
    private val chapters: Any?,
    private val title: Any?,
    private val subtitle: Any?,
    private val duration: Any?,
    private val position: Any?,
    private val onSeek: Any?,
    private val isVisible: Any?,
    private val onDismiss: (Any?) -> Unit,
    private val onSkipChanged: (Any?) -> Unit
) : @Composable (Any) -> Unit {

    /**
     * Panel mode. Arguments are stored in the shared slots in the order invoke reads them back for
     * mode 0, so this order and the casts in the mode 0 branch must change together.
     */
    constructor(
        launchState: ColorScheme,
        playerInfo: PanelState,
        content: (Any?) -> Unit,
        onPlay: (Any?, Any?) -> Unit,
        onPause: () -> Unit,
        onReset: () -> Unit,
        onClose: () -> Unit,
        chapters: List<*>,
        title: String?,
        subtitle: String?,
        duration: Int?,
        position: Int?,
        onSeek: LinkedHashMap<*, *>,
        isVisible: Set<*>,
        isFullscreen: Boolean,
        onDismiss: (Any?) -> Unit,
        onSkipChanged: (Any?) -> Unit
    ) : this(
        0, isFullscreen, launchState, playerInfo, content, onPlay, onPause, onReset, onClose, chapters,
        title, subtitle, duration, position, onSeek, isVisible, onDismiss, onSkipChanged
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (this.mode) {
            0 -> {
                val colorScheme = launchState as ColorScheme
                val state = playerInfo as PanelState
                // The width is 92% of the available width, capped at 520dp. On a 400dp screen it
                // is 368dp; on a 700dp screen the cap gives 520dp.
                Box(
                    modifier = Modifier
                        .widthIn(max = 520.dp)
                        .fillMaxWidth(0.92f)
                        .heightIn(max = 620.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(colorScheme.surface)
                        .border(1.dp, colorScheme.outlineVariant.copy(alpha = 0.8f), RoundedCornerShape(24.dp))
                        // Swallows clicks so they don't reach the player underneath.
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The editor replaces the details view while the panel state is editing. Both
                    // share the onClose slot.
                    if (state.isEditing) {
                        PanelEditor(
                            state,
                            content,
                            onPlay as (Any?, Any?) -> Unit,
                            onPause,
                            onReset as () -> Unit,
                            onClose as () -> Unit
                        )
                    } else {
                        PanelDetails(
                            chapters as List<*>,
                            title as String?,
                            subtitle as String?,
                            duration as Int?,
                            position as Int?,
                            onSeek as LinkedHashMap<*, *>,
                            isVisible as Set<*>,
                            isFullscreen,
                            onDismiss,
                            onSkipChanged,
                            onClose as () -> Unit
                        )
                    }
                }
            }
        }
    }
}
