package app.navigation

import app.compose.NavigationClickAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.player.PlayerOverlayContent3
import ui.BackNavigationHandler
import app.dialog.UpdateManager

/**
 * Destination content that registers a back handler bound to [titleState]
 * and [contentState] and shows [PlayerOverlayContent3] filling the screen.
 */
class ScreenContent(
    val titleState: MutableState<String>,
    val contentState: MutableState<String>,
    val isEditMode: Boolean,
    val nameState: MutableState<String>,
    val descState: MutableState<String>,
    val navigator: h1.r2_2,
    val tagState: MutableState<String>,
    val colorState: MutableState<String>,
    val onBackClick: () -> Unit,
    val viewModel: UpdateManager,
    val onSave: (String) -> Unit,
    val navHost: h5.y_2,
    val dialogState: n2.a_2,
    val onEdit: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onSelect: (String) -> Unit,
    val onRefresh: (String) -> Unit,
    val errorState: MutableState<String?>
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * p1 to p3 must be the animated scope, back stack entry and Composer, or the casts throw
     * ClassCastException. p4 is never read here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        p2 as NavBackStackEntry
        p3 as Composer

        // The back action is remembered and recreated only when one of its states changes.
        val statesChanged = p3.changed(titleState) or p3.changed(contentState)
        var onBack = p3.rememberedValue()
        // Composer.Empty means nothing has been stored in this slot yet, as on first composition,
        // so the action is built then too.
        if (statesChanged || onBack === Composer.Empty) {
            onBack = NavigationClickAction(titleState, contentState, 3)
            p3.updateRememberedValue(onBack)
        }
        // The handler is always registered as enabled.
        BackNavigationHandler(true, onBack as () -> Unit, p3, 6)

        // The overlay receives titleState but not contentState; only the back action reads both.
        e0.b_2.a(
            e0.e2_2.c,
            null,
            r1.i_2.d(
                -1313366833,
                PlayerOverlayContent3(
                    isEditMode, titleState, nameState, descState, navigator, tagState, colorState,
                    onBackClick, viewModel, onSave, navHost, dialogState, onEdit, onDelete, onSelect,
                    onRefresh, errorState
                ),
                p3
            ),
            p3,
            3078,
            6
        )
        return Unit
    }
}
