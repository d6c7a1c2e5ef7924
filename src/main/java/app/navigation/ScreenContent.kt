/*
 * Called as a destination's content, it first registers a back handler whose action is built from
 * titleState and contentState, then narrows the untyped states and callbacks it holds and passes
 * them to PlayerOverlayContent3. The overlay runs inside a BoxWithConstraints that fills the
 * screen and receives that box's scope. The back handler comes first in composition, so it is in
 * place whenever the overlay is shown.
 */
package app.navigation

import app.compose.NavigationClickAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.player.PlayerOverlayContent3
import androidx.activity.compose.BackHandler as BackNavigationHandler
import app.dialog.UpdateManager

/**
 * Destination content that registers a back handler bound to [titleState]
 * and [contentState] and shows [PlayerOverlayContent3] filling the screen.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class ScreenContent(
    val titleState: MutableState<Any?>,
    val contentState: MutableState<Any?>,
    val isEditMode: Boolean,
    val nameState: MutableState<Any?>,
    val descState: MutableState<Any?>,
    val navigator: State<Any?>,
    val tagState: MutableState<Any?>,
    val colorState: MutableState<Any?>,
    val onBackClick: () -> Any,
    val viewModel: UpdateManager,
    val onSave: (Any) -> Any,
    val navHost: h5.y_2,
    val dialogState: n2.a_2,
    val onEdit: (Any) -> Unit,
    val onDelete: (Any) -> Unit,
    val onSelect: (Any) -> Unit,
    val onRefresh: (Any) -> Unit,
    val errorState: MutableState<Any?>
) : DestinationContent {

    /**
     * Neither the animation scope nor the back stack entry is read here; everything the screen
     * shows comes from the constructor's fields.
     */
    @Composable
    override fun Content(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // The back action is remembered and recreated only when one of its states changes.
        val onBack = remember(titleState, contentState) {
            // Keyed on the two state objects themselves, not their current values, so updating
            // their contents keeps the same action.
            NavigationClickAction(titleState, contentState, 3)
        }
        // The handler is always enabled. The cast checks only that the action is a function type,
        // not what it returns.
        BackNavigationHandler(true, onBack as () -> Unit)

        // The graph hands the states and callbacks over untyped; the overlay reads them as these.
        val nameState = nameState as MutableState<Boolean>
        // Generic types are erased at runtime, so these casts check only the outer State or
        // function type. A wrong value type inside would fail later, where the overlay reads it.
        val descState = descState as MutableState<Boolean>
        val navigator = navigator as State<NavBackStackEntry?>
        val onBackClick = onBackClick as () -> Unit
        val onSave = onSave as (Any?) -> Unit
        val onEdit = onEdit as (Any?) -> Unit
        val onDelete = onDelete as (Any?) -> Unit
        val onSelect = onSelect as (Any?) -> Unit
        val onRefresh = onRefresh as (Any?) -> Unit
        BoxWithConstraints(Modifier.fillMaxSize()) {
                // The overlay is built first and then invoked with this BoxWithConstraintsScope,
                // so it can see the box's size constraints.
                PlayerOverlayContent3(
                    isEditMode, titleState, nameState, descState, navigator, tagState, colorState,
                    onBackClick, viewModel, onSave, navHost, dialogState, onEdit, onDelete, onSelect,
                    onRefresh, errorState
                )(this)
        }
    }
}
