/*
 * Renders one home catalog row inside a column node. A divider comes first unless this is the
 * first row. The row is marked current when the search query equals the item's key. It gets three
 * callbacks that are kept in the composer and rebuilt only when item changes: a PagerItemsProvider
 * of kind 8, and CacheKeyUpdater kinds 0 and 1 for the primary and secondary changes. scope and
 * onClick pass through unchanged to HomeCatalogSettingsRow.
 */
package app.settings

import app.home.HomeCatalogSettingsItem
import app.render.PagerItemsProvider

class SettingsScreenContent3(
    val index: Int,
    val selected: Boolean,
    val item: HomeCatalogSettingsItem,
    val scope: hh.m_2,
    val onClick: () -> Unit,
    val searchQuery: h1.b1<String>,
) : (h1.m_2, Int) -> Unit {
    override fun invoke(composer: h1.m_2, changed: Int) {
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(changed and 1, changed and 3 != 2)) {
            // Column node: measure policy, locals, key hash and modifier
            val measurePolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = x1.a_2.c(composer, x1.n_2.b)
            val nodeFactory = y2.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, measurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, materializedModifier, y2.g_2.d)
            // Every row after the first is preceded by a divider
            if (index > 0) {
                // The first row still opens and closes an empty group under its own key, so both
                // branches leave a balanced group.
                composerImpl.c0(-1581320997)
                CatalogItemDivider(selected, composer, 0)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1581220092)
                composerImpl.q(false)
            }
            // The match is exact and case-sensitive, so a query of "popular" marks only an item
            // keyed "popular".
            val isCurrent = searchQuery.value == item.key
            // The select callback captures both item and searchQuery, but only a change in item,
            // or a stored value of h1.l.a, makes it rebuild.
            val selectChanged = composerImpl.g(item)
            var onSelectCallback: Any? = composerImpl.Q()
            if (selectChanged || onSelectCallback === h1.l.a) {
                onSelectCallback = PagerItemsProvider(item, searchQuery, 8)
                composerImpl.m0(onSelectCallback)
            }
            val onSelect = onSelectCallback as (Any?) -> Unit
            val primaryChanged = composerImpl.g(item)
            var primaryCallback: Any? = composerImpl.Q()
            if (primaryChanged || primaryCallback === h1.l.a) {
                // Kinds 0 and 1 of CacheKeyUpdater are built for the same item and give the row
                // its primary and secondary change handlers.
                primaryCallback = CacheKeyUpdater(item, 0)
                composerImpl.m0(primaryCallback)
            }
            val onPrimaryChange = primaryCallback as (Any?) -> Unit
            val secondaryChanged = composerImpl.g(item)
            var secondaryCallback: Any? = composerImpl.Q()
            if (secondaryChanged || secondaryCallback === h1.l.a) {
                secondaryCallback = CacheKeyUpdater(item, 1)
                composerImpl.m0(secondaryCallback)
            }
            val onSecondaryChange = secondaryCallback as (Any?) -> Unit
            // selected controls both the divider above and the row itself, while isCurrent comes
            // only from the query match.
            HomeCatalogSettingsRow(item, selected, isCurrent, onSelect, onPrimaryChange, onSecondaryChange, scope, onClick, composer, 0)
            // This q(true) closes the node that was set up before the divider, so it has to come
            // after the row.
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
    }
}
