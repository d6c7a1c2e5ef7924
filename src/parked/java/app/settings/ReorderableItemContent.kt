/*
 * Compose content for one draggable home catalog entry. It folds the scope and drag state into the
 * changed bits, derives an elevation from isDragging, and draws a surface. The surface's body is a
 * SettingsScreenContent3 built from the same index, selection, item, scope, move callback and
 * query.
 */
package app.settings

import app.home.HomeCatalogSettingsItem

class ReorderableItemContent(
    val index: Int,
    val selected: Boolean,
    val item: HomeCatalogSettingsItem,
    val onMove: () -> Unit,
    val query: h1.b1<String>,
) : (hh.m_2, Boolean, h1.m_2, Int) -> Unit {
    override fun invoke(
        reorderableItemScope: hh.m_2,
        isDragging: Boolean,
        composer: h1.m_2,
        changed: Int,
    ) {
        // The scope's bits are filled in only when the caller left bits 6 unset, adding 4 if g
        // reports a change and 2 otherwise. For example, changed 0 with g true gives 4.
        val changed2 = if (changed and 6 == 0) {
            (if ((composer as h1.k0_2).g(reorderableItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The drag flag is handled the same way in bits 48, with 32 or 16. For example, changed 0
        // with g true and h false gives 4 or 16, which is 20.
        val changed3 = if (changed and 48 == 0) {
            changed2 or if ((composer as h1.k0_2).h(isDragging)) 32 else 16
        } else {
            changed2
        }
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(changed3 and 1, changed3 and 147 != 146)) {
            // Raised while the item is being dragged
            val elevation = (v.e_2.a(if (isDragging) 4f else 0f, null, null, composer, 0, 14).value as v3.f_2).f
            // onMove is forwarded as the row's click callback, and query is handed on so the row
            // can compare it with the item key.
            e1.z5_2.a(
                null,
                null,
                0L,
                0L,
                0.0f,
                elevation,
                null,
                r1.i_2.d(-965497592, SettingsScreenContent3(index, selected, item, reorderableItemScope, onMove, query), composer),
                composer,
                12582912,
                95
            )
        } else {
            composerImpl.W()
        }
    }
}
