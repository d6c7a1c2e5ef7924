/*
 * Provides two lambda factories for the navigation layer. continueWatchingItemAction binds the
 * navigation context and spreads a ContinueWatchingItem's fields into openContinueWatchingItem. It
 * passes the item's id in two positions and appends the two caller flags. Its returned type
 * matches the onItem parameter of selectItemAction, which chooses those flags.
 * appLanguageSheetContent builds the language sheet body with a title and one row per option. The
 * option equal to currentLanguage shows a selected radio button. Tapping a row reports the choice,
 * hides the sheet through the given scope, and only then calls onDismiss.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.generated.resources.Res
import app.generated.resources.app_language
import app.settings.AppLanguage
import app.settings.AppLanguageSheetOption
import app.ui.SettingsDivider
import app.ui.SettingsItem
import app.watchprogress.ContinueWatchingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens a continue-watching item, forwarding all of its fields together with
 * the two flags the caller passes in.
 */
fun continueWatchingItemAction(
    navController: NavHostController,
    profileId: String,
    settingsState: State<Boolean>,
    serverUrl: String,
    language: String,
    deviceId: String,
): (ContinueWatchingItem, Boolean, Boolean) -> Unit = { item, fromBeginning, showStreams ->
    val id = item.id
    openContinueWatchingItem(
        navController,
        profileId,
        settingsState,
        serverUrl,
        language,
        deviceId,
        id,
        item.name,
        item.type,
        id,
        item.poster,
        item.background,
        item.logo,
        item.videoId,
        item.season,
        item.episode,
        item.episodeTitle,
        item.position,
        item.duration,
        item.streamUrl,
        item.streamTitle,
        fromBeginning,
        showStreams,
    )
}

/**
 * Content of the app language bottom sheet: a title followed by one row per
 * option, separated by dividers.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun appLanguageSheetContent(
    options: List<AppLanguageSheetOption>,
    onSelect: (AppLanguageSheetOption) -> Unit,
    currentLanguage: AppLanguage,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Only the title gets the 16dp start padding. The column uses spacedBy(0.dp), so rows and
        // dividers sit directly against each other.
        Text(
            text = stringResource(Res.string.app_language),
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
        // A divider precedes every row except the first, so it only appears between rows. Three
        // options give two dividers and none at the ends, and an empty list shows the title alone.
        options.forEachIndexed { index, option ->
            if (index > 0) {
                SettingsDivider(null)
            }
            // The radio button gets a null onClick, so taps are handled only by the row's onClick.
            // The radio button merely reflects whether option.language equals currentLanguage.
            SettingsItem(
                title = stringResource(option.label),
                onClick = {
                    onSelect(option)
                    // Close the sheet, then report the dismissal once it is hidden.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also fires when hide() is cancelled, for example by
                        // an interrupting drag. The visibility check keeps onDismiss from running
                        // while the sheet is still shown. onSelect has already run by then in
                        // either case.
                        if (!sheetState.isVisible) onDismiss()
                    }
                },
                trailingContent = {
                    RadioButton(selected = option.language == currentLanguage, onClick = null)
                },
            )
        }
    }
}
