/*
 * Renders settings search results as a Compose block, with kind choosing the layer. Kind 1 shows
 * the empty state, or wraps its items in a titled section. That section holds a kind 2 block,
 * which wraps a kind 0 block in a group, and kind 0 draws one row per entry. The same items,
 * isSelected and onAction pass unchanged down this chain.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SettingsBlock(
    val items: List<*>,
    val isSelected: Boolean,
    val onAction: (Any) -> Unit,
    val kind: Int
) {

    /**
     * Always yields kind 2; the parameter order differs from the primary constructor, with
     * isSelected first.
     */
    constructor(isSelected: Boolean, items: List<*>, onAction: (Any) -> Unit) :
        this(items, isSelected, onAction, 2)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // The cast is unchecked, so items must hold SettingsSearchEntry elements or reading an
            // entry throws ClassCastException.
            0 -> SearchResultsBlock(
                results = items as List<SettingsSearchEntry>,
                onAction = onAction,
                isSelected = isSelected,
            )
            1 -> if (items.isEmpty()) {
                EmptySearchResults(isSelected)
            } else {
                SettingsSection(label("settings_search_results_section"), isSelected, null) {
                    SettingsBlock(isSelected, items, onAction)()
                }
            }
            else -> SettingsGroup(isSelected, null) {
                SettingsBlock(items, isSelected, onAction, 0)()
            }
        }
    }
}

/**
 * Puts a divider before every entry except the first, so n entries give n-1 dividers.
 */
@Composable
private fun SearchResultsBlock(
    results: List<SettingsSearchEntry>,
    onAction: (Any) -> Unit,
    isSelected: Boolean,
) {
    results.forEachIndexed { index, entry ->
        if (index > 0) {
            SettingsDivider(isSelected)
        }
        // The click callback is replaced when onAction or the entry changes.
        val onClick = remember(onAction, entry) { { onAction(entry) } }
        // A blank description, empty or whitespace only, falls back to the entry's breadcrumb.
        SettingsRow(
            entry.title,
            entry.description.ifBlank { entry.breadcrumb },
            entry.icon,
            isSelected,
            onClick,
        )
    }
}

/** The search's empty state: no row holds the query. */
@Composable
private fun EmptySearchResults(isSelected: Boolean) {
    SettingsGroup(isSelected, null) { SettingsInfoText(label("settings_search_empty"), isSelected) }
}
