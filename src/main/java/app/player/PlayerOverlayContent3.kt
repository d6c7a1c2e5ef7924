/*
 * Draws the player's controls layer as a transparent Scaffold sized to the enclosing
 * BoxWithConstraints. The public constructor packs its arguments into the untyped fields of the
 * private one in a fixed positional order. invoke casts each field back to its real type, so the
 * two must stay in step. At draw time, the box width, the fullscreen and visibility flags and the
 * current navigation entry decide the layout. Those results feed both the bottom bar from f6_2 and
 * the PlayerScaffoldContent body.
 */
package app.player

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

/**
 * Composable content shared by two player overlays. [mode] 0 draws the floating panel card,
 * mode 1 draws the scaffold inside the player's BoxWithConstraints. The untyped fields hold
 * different values depending on the mode. Mode 0 (its constructor and body) stands in the parked
 * app/player/PlayerPanelContent.kt: its PanelState, PanelEditor and PanelDetails are in no file.
 */
class PlayerOverlayContent3 private constructor(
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
     * Always sets mode to 1 and maps arguments by position: selectionState to launchState,
     * controlsEnabled to playerInfo, contentVisible to onPlay, currentEntry to onReset,
     * pluginState to onClose, dialogState to chapters, controller to title, navController to
     * subtitle, host to duration, onSelect to position, onChange to onSeek and overlayState to
     * isVisible. Reordering either list without the matching casts in invoke gives a
     * ClassCastException on first composition.
     */
    constructor(
        isFullscreen: Boolean,
        selectionState: MutableState<*>,
        controlsEnabled: MutableState<Boolean>,
        contentVisible: MutableState<Boolean>,
        currentEntry: State<NavBackStackEntry?>,
        pluginState: MutableState<*>,
        dialogState: MutableState<*>,
        onPause: () -> Unit,
        controller: PlayerController,
        content: (Any?) -> Unit,
        navController: NavHostController,
        host: ScreenHost,
        onDismiss: (Any?) -> Unit,
        onSkipChanged: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onChange: (Any?) -> Unit,
        overlayState: MutableState<*>
    ) : this(
        1, isFullscreen, selectionState, controlsEnabled, content, contentVisible, onPause, currentEntry,
        pluginState, dialogState, controller, navController, host, onSelect, onChange, overlayState,
        onDismiss, onSkipChanged
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        // The when has a single else branch, so the body below runs for any mode value.
        when (this.mode) {
            else -> {
                // Each cast undoes one slot of the constructor's positional mapping. The generic
                // casts check only the outer type, so a wrong element type fails later, where its
                // value is read.
                val selectionState = launchState as MutableState<Any?>
                val controlsEnabled = playerInfo as MutableState<Boolean>
                val contentVisible = onPlay as MutableState<Boolean>
                val currentEntry = onReset as State<NavBackStackEntry?>
                val pluginState = onClose as MutableState<Any?>
                val dialogState = chapters as MutableState<*>
                val controller = title as PlayerController
                val navController = subtitle as NavHostController
                val host = duration as ScreenHost
                val onSelect = position as (Any?) -> Unit
                val onChange = onSeek as (Any?) -> Unit
                val overlayState = isVisible as MutableState<*>

                // The scope must be a BoxWithConstraintsScope or this cast throws. A box 800.dp
                // wide gives isWide true, and one 767.dp wide gives false.
                val isWide = (scope as BoxWithConstraintsScope).maxWidth >= 768.dp
                // Controls show only when all three hold, so outside fullscreen they stay hidden
                // whatever the two states say.
                val controlsShown = isFullscreen && controlsEnabled.value && contentVisible.value
                // A null entry or destination makes the comparison null == true, which is false.
                val isOnScreenRoute = currentEntry.value?.destination?.hasRoute(ScreenRoute::class) == true
                // Keyed on selectionState alone: the callback is rebuilt only when a different
                // state object is passed, not when its value or pluginState changes.
                val onPluginSettings = remember(selectionState) {
                    PluginSettingsCallback(pluginState, selectionState, 5)
                }
                // Alpha 0 hides the scaffold without removing it from composition or layout, so
                // its state survives toggling contentVisible. The transparent container lets the
                // player underneath show through, and zero insets stop the Scaffold from adding
                // system bar padding.
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (contentVisible.value) 1.0f else 0.0f),
                    bottomBar = f6_2(isWide, controlsShown, selectionState, dialogState, onPluginSettings, onPause),
                    containerColor = Color.Transparent,
                    contentWindowInsets = WindowInsets(0, 0, 0, 0),
                    content = PlayerScaffoldContent(
                        controlsShown,
                        isWide,
                        selectionState,
                        onPluginSettings,
                        onPause,
                        controller,
                        isOnScreenRoute,
                        content,
                        navController,
                        host,
                        onDismiss,
                        onSkipChanged,
                        onSelect,
                        onChange,
                        contentVisible,
                        dialogState,
                        overlayState
                    )
                )
            }
        }
    }
}
