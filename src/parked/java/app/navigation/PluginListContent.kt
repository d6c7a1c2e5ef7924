/*
 * Renders a full-size Box whose content is MobileTvNavContainer, given the inner padding plus
 * every callback and shared state held by this object, with LocalContentOffset set to 49 dp when
 * compact. If showPanel is true and compact is false, SectionHeader is laid over it, reading
 * expandedState and writing both expandedState and scrollOffset, which the container also
 * receives.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.dialog.UpdateManager
import app.ui.LocalContentOffset

class PluginListContent(
    private val compact: Boolean,
    private val showPanel: Boolean,
    private val expandedState: MutableState<NavTab?>,
    private val onDismiss: (NavTab?) -> Unit,
    private val onSelect: () -> Unit,
    private val sectionList: UpdateManager,
    private val isSelectable: Boolean,
    private val onItemClick: (CatalogItem) -> Unit,
    private val layoutInfo: NavHostController,
    private val scrollState: HapticFeedback,
    private val onLoadMore: (Any?) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val pageState: MutableState<String?>,
    private val scrollOffset: MutableState<Int>,
    private val selectedItem: MutableState<CatalogItem?>,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Only the container sees this offset; SectionHeader, outside the provider, gets
            // whatever value is provided further up.
            CompositionLocalProvider(LocalContentOffset provides (if (compact) 49 else 0).dp) {
                MobileTvNavContainer(
                    innerPadding,
                    sectionList,
                    isSelectable,
                    onItemClick,
                    layoutInfo,
                    scrollState,
                    onLoadMore,
                    onRefresh,
                    onRetry,
                    onClose,
                    onSelect,
                    pageState,
                    expandedState,
                    scrollOffset,
                    selectedItem,
                )
            }
            // Box stacks children in order, so the header is drawn above the container.
            if (showPanel && !compact) {
                val title = expandedState.value
                // Remembered with expandedState as key, so the lambda stays the same across
                // recompositions unless that state object changes.
                val onMenuClick = remember(expandedState) {
                    { tab: NavTab? ->
                        expandedState.value = tab
                        // A newly picked tab always restarts at offset 0, e.g. leaving a tab
                        // scrolled to 300 hands the next one 0.
                        scrollOffset.value = 0
                    }
                }
                SectionHeader(
                    title = title,
                    onMenuClick = onMenuClick,
                    onItemClick = onDismiss,
                    onToolbarButton = onSelect,
                    modifier = null,
                )
            }
        }
    }
}
