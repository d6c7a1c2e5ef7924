package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.MainScreenContent
import app.navigation.NavTab
import com.quatetix.app.features.plugins.PluginSettingsCallback

/**
 * The main scaffold's bottom bar (the lambda that the scaffold's R8 code names f6_2): the tab row (MainScreenContent 0) while the controls show.
 * Picking a tab goes through PluginSettingsCallback 6 (re-tapping search counts up in
 * [searchTapCount]); the profile button hands on [onProfileChosen] and [onProfiles].
 */
@Suppress("UNCHECKED_CAST")
fun f6_2(
    isWide: Boolean,
    controlsShown: Boolean,
    tabState: MutableState<*>,
    searchTapCount: MutableState<*>,
    onProfileChosen: (Any?) -> Any?,
    onProfiles: () -> Unit,
): @Composable () -> Unit = {
    if (controlsShown) {
        val onSelect = remember(tabState, searchTapCount) {
            PluginSettingsCallback(tabState as MutableState<Any?>, searchTapCount as MutableState<Any?>, 6)
        }
        Box(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 8.dp), contentAlignment = Alignment.Center) {
            (MainScreenContent(tabState.value as NavTab, onSelect, onProfileChosen, onProfiles, 0) as @Composable () -> Unit)()
        }
    }
}
