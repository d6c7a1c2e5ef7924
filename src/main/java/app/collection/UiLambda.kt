/*
 * Draws one of several composable pieces picked by kind. These are a ScreenScaffold titled by list
 * membership, one with folder actions, one naming a possibly loading item, the person detail
 * destination, a scaffold with a folder-name field, and a suggestion chip. The data, callback and
 * state slots are untyped, and each branch casts them to what it needs, so a caller must pass
 * values matching the kind or invoking throws ClassCastException. Only kind 3 reads scope, and
 * only kind 3 and the chip branch read arg. The secondary constructors fix kinds 2 and 1 and
 * reorder their arguments into the slots.
 */
package app.collection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.components.FolderHeaderActions
import app.components.InputField
import app.components.ScreenScaffold
import app.generated.resources.Res
import app.generated.resources.exclude_folders_title
import app.generated.resources.folder_fallback_serie
import app.generated.resources.folder_name
import app.generated.resources.include_list_entry
import app.generated.resources.loading_ellipsis
import app.generated.resources.remove_include_list
import app.navigation.PersonDetailRoute
import app.person.PersonDetailScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Composable content shared by several screens; [kind] selects which one is rendered. */
class UiLambda(
    private val data: Any?,
    private val callback: Any?,
    private val state: Any?,
    private val kind: Int,
) {
    /**
     * Fixes kind 2. data is the name to show, and state holds the loaded name, whose null value
     * means loading is still running.
     */
    constructor(data: String?, state: MutableState<String?>, callback: () -> Unit) : this(data, callback, state, 2)
    /**
     * Fixes kind 1. data and state are handed on together to FolderHeaderActions.
     */
    constructor(callback: () -> Unit, data: z2.c1, state: MutableState<*>) : this(data, callback, state, 1)

    /**
     * Casts to generic types such as MutableState<String?> are only checked against the raw type,
     * so a wrong type argument surfaces later, on a read or write, rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        // Any kind other than 0 to 4, including negative values, falls to the suggestion-chip
        // branch.
        when (kind) {
            0 -> {
                val uiState = data as CollectionListUiState
                val onClick = callback as () -> Unit
                val folder = state as FolderInfo
                // The title depends on whether the folder's id is already in sortedFolders. For
                // example, folder id 7 with sortedFolders ids [3, 7] shows the remove text, and
                // with [3] it shows the include text.
                val title = if (uiState.sortedFolders.any { it.id == folder.id }) {
                    stringResource(Res.string.remove_include_list)
                } else {
                    stringResource(Res.string.include_list_entry)
                }
                ScreenScaffold(title, onClick = onClick)
            }
            1 -> {
                val onClick = callback as () -> Unit
                val controller = data as z2.c1
                val expanded = state as MutableState<*>
                ScreenScaffold(
                    stringResource(Res.string.exclude_folders_title),
                    onClick = onClick,
                    trailingContent = { FolderHeaderActions(controller, expanded) },
                )
            }
            2 -> {
                val name = data as String?
                val loadedName = state as MutableState<String?>
                val onClick = callback as () -> Unit
                // The loading check comes first, so the loading text shows while loadedName is
                // null even when name is set. Once something has loaded, a null name shows the
                // fallback text.
                val text = when {
                    loadedName.value == null -> stringResource(Res.string.loading_ellipsis)
                    name == null -> stringResource(Res.string.folder_fallback_serie)
                    else -> name
                }
                // Clicks are ignored until loadedName is non-null.
                ScreenScaffold(text, onClick = { if (loadedName.value != null) onClick() })
            }
            3 -> {
                val navController = data as NavHostController
                val coroutineScope = callback as CoroutineScope
                val sharedTransitionScope = state as SharedTransitionScope
                val animatedContentScope = scope as AnimatedContentScope
                val backStackEntry = arg as NavBackStackEntry
                // Decodes the back-stack entry's arguments into PersonDetailRoute, whose fields
                // are passed straight on.
                val route = backStackEntry.toRoute<PersonDetailRoute>()
                // Back pops the back stack directly, while forward navigation to a destination is
                // started in a coroutine on coroutineScope rather than called inline.
                PersonDetailScreen(
                    route.personId,
                    route.personName,
                    route.personPhoto,
                    route.castAvatarTransitionKey,
                    route.preferCrew,
                    { navController.popBackStack() },
                    { destination -> coroutineScope.launch { navController.navigate(destination) } },
                    sharedTransitionScope,
                    animatedContentScope,
                    Modifier.fillMaxSize(),
                )
            }
            4 -> {
                val title = data as String
                val nameState = callback as MutableState<String>
                val focusRequester = state as FocusRequester
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        // Keeps taps on the header from reaching the list below
                        .pointerInput(Unit) { detectTapGestures { } },
                ) {
                    ScreenScaffold(title, Modifier.padding(horizontal = 16.dp))
                    Spacer(Modifier.height(6.dp))
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        // The clear button is supplied only when the text is not blank, so
                        // whitespace-only text gets none. Tapping it sets the text to "", which
                        // removes the button again on the next recomposition.
                        InputField(
                            nameState.value,
                            { nameState.value = it },
                            stringResource(Res.string.folder_name),
                            Modifier.focusRequester(focusRequester),
                            if (nameState.value.isNotBlank()) {
                                {
                                    IconButton(onClick = { nameState.value = "" }) {
                                        Icon(Icons.Default.Clear, contentDescription = null)
                                    }
                                }
                            } else {
                                null
                            },
                        )
                    }
                    Spacer(Modifier.height(14.dp))
                }
            }
            else -> {
                val suggestions = data as List<Pair<String, String>>
                val selectedValue = callback as MutableState<String>
                val expanded = state as MutableState<Boolean>
                val index = arg as Int
                // index must lie within suggestions, or this throws IndexOutOfBoundsException. The
                // first element of each pair is shown and the second is stored.
                val (label, value) = suggestions[index]
                // Keyed on selectedValue and value, so the same click lambda is reused across
                // recompositions until either changes.
                val onClick = remember(selectedValue, value) {
                    {
                        // Picking a chip stores its value and then closes the dropdown by setting
                        // expanded to false.
                        selectedValue.value = value
                        expanded.value = false
                    }
                }
                Surface(
                    modifier = Modifier.clickable(onClick = onClick),
                    shape = RoundedCornerShape(20),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                ) {
                    Text(label)
                }
            }
        }
    }
}
