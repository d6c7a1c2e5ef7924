/*
 * Builds the content of an episode action bottom sheet as a lambda over ColumnScope. The sheet has
 * a header for the item, then actions separated by dividers: a primary toggle, an optional
 * select-all, playlist add, and an optional extra action. Every action runs its callback first,
 * then launches a coroutine on the given scope to hide the sheet. It calls onClear when that
 * coroutine completes, whether the hide finished or was cancelled. Strings are resolved inside the
 * returned lambda, so they are read when the caller composes it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.PlaylistAddCheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.generated.resources.Res
import app.generated.resources.extra_action
import app.generated.resources.playlist_add
import app.generated.resources.playlist_added
import app.generated.resources.primary_action_disabled
import app.generated.resources.primary_action_enabled
import app.generated.resources.select_all_active
import app.generated.resources.select_all_inactive
import app.meta.MetaVideo
import app.ui.components.SheetActionItem
import app.ui.components.SheetDivider
import app.ui.components.bottomSheetPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * This function is not composable itself and only captures its arguments into the returned lambda,
 * so it can be called outside composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ModalSheetContent(
    item: MetaVideo,
    label: String,
    expanded: Boolean,
    onPrimaryAction: () -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClear: () -> Unit,
    showSelectAll: Boolean,
    isAllSelected: Boolean,
    onSelectAll: () -> Unit,
    isPlaylistAdded: Boolean,
    onAddToPlaylist: () -> Unit,
    showExtra: Boolean,
    onExtra: (() -> Unit)?
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = bottomSheetPadding(16))
    ) {
        NMEpisodeSheetContent(item, label)
        SheetDivider(null)
        // The text follows the expanded value passed in, not any change that onPrimaryAction
        // makes.
        SheetActionItem(
            icon = ue.f_2.D(),
            text = if (expanded) {
                stringResource(Res.string.primary_action_enabled)
            } else {
                stringResource(Res.string.primary_action_disabled)
            },
            onClick = {
                onPrimaryAction()
                scope.launch { sheetState.hide() }.invokeOnCompletion { onClear() }
            }
        )
        // This item appears only on request, and its text reads the isAllSelected value passed in.
        if (showSelectAll) {
            SheetDivider(null)
            SheetActionItem(
                icon = Icons.Filled.DoneAll,
                text = if (isAllSelected) {
                    stringResource(Res.string.select_all_active)
                } else {
                    stringResource(Res.string.select_all_inactive)
                },
                onClick = {
                    onSelectAll()
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onClear() }
                }
            )
        }
        SheetDivider(null)
        SheetActionItem(
            icon = Icons.Filled.PlaylistAddCheckCircle,
            text = if (isPlaylistAdded) {
                stringResource(Res.string.playlist_added, label)
            } else {
                stringResource(Res.string.playlist_add, label)
            },
            onClick = {
                onAddToPlaylist()
                scope.launch { sheetState.hide() }.invokeOnCompletion { onClear() }
            }
        )
        // The item needs both the flag and a non-null callback, and either one missing leaves it
        // out.
        if (showExtra && onExtra != null) {
            SheetDivider(null)
            SheetActionItem(
                icon = h7.g_2.v(),
                text = stringResource(Res.string.extra_action),
                onClick = {
                    onExtra()
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onClear() }
                }
            )
        }
    }
}
