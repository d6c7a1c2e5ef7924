package app.settings

import app.strings.SearchStrings

/**
 * kind chooses what is drawn. 0 draws the search rows. 1 draws the empty view, or a section
 * wrapping a kind-2 block. Any other value draws a group wrapping a kind-0 block.
 */
class SettingsBlock(
    val items: List<*>,
    val isSelected: Boolean,
    val onAction: (Any) -> Unit,
    val kind: Int
) : (Any, h1.m_2, Int) -> Unit {

    /**
     * Takes isSelected first and always builds kind 2, with the same fields as the primary
     * constructor.
     */
    constructor(isSelected: Boolean, items: List<*>, onAction: (Any) -> Unit) :
        this(items, isSelected, onAction, 2)

    override fun invoke(
        scope: Any,
        composer: h1.m_2,
        flags: Int
    ) {
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            when (kind) {
                // The list cast is unchecked. Items that are not SettingsSearchEntry fail only
                // when a row reads them.
                0 -> SearchResultsBlock(
                    results = items as List<SettingsSearchEntry>,
                    onAction = onAction,
                    isSelected = isSelected,
                    composer = composer
                )
                1 -> if (items.isEmpty()) {
                    // Each branch opens c0 with its own constant and closes with q(false). Keep
                    // the pairs matched.
                    composerImpl.c0(-852492690)
                    EmptySearchResults(isSelected, composer, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-852394389)
                    SettingsSection(
                        t7.a_2.r(SearchStrings.resultsTitle.value, composer, 0),
                        isSelected,
                        null,
                        r1.i_2.d(-237173657, SettingsBlock(isSelected, items, onAction), composer),
                        composer,
                        3072,
                        4
                    )
                    composerImpl.q(false)
                }
                else -> SettingsGroup(
                    isSelected,
                    null,
                    r1.i_2.d(-501337786, SettingsBlock(items, isSelected, onAction, 0), composer),
                    composer,
                    384
                )
            }
        } else {
            composerImpl.W()
        }
    }
}

/**
 * Puts a divider before every entry except the first, so n entries give n-1 dividers. The first
 * entry still opens and closes an empty c0/q pair, so both branches make the same calls.
 */
private fun SearchResultsBlock(
    results: List<SettingsSearchEntry>,
    onAction: (Any) -> Unit,
    isSelected: Boolean,
    composer: h1.m_2,
) {
    val composerImpl = composer as h1.k0_2
    results.forEachIndexed { index, entry ->
        if (index > 0) {
            composerImpl.c0(3681851)
            SettingsDivider(isSelected, composer, 0)
            composerImpl.q(false)
        } else {
            composerImpl.c0(3775068)
            composerImpl.q(false)
        }
        // Both g calls run because `or` does not short-circuit. The click callback is replaced
        // when onAction or the entry changes.
        val keysChanged = composerImpl.g(onAction) or composerImpl.g(entry)
        var onClick = composerImpl.Q()
        if (keysChanged || onClick === h1.l.a) {
            onClick = ActionLambda(onAction, entry, 0)
            composerImpl.m0(onClick)
        }
        SettingsRow(
            entry.title,
            entry.description.ifBlank { entry.breadcrumb },
            entry.icon,
            null,
            isSelected,
            onClick as () -> Unit,
            composer,
            0,
            8,
        )
    }
}
