/*
 * Draws one company item for each entry of items, passing the three spacing values through to
 * ProductionComponents.companyItem. invoke runs the loop only when composerImpl.T returns true and
 * calls W otherwise. Each item's onClick calls itemContent with the company and key; it is null
 * when itemContent is null or the company has no tmdbId.
 */
package app.ui.compose

import app.meta.MetaCompany

/**
 * Items are drawn in list order, and key is handed to itemContent on every click.
 */
class FlowRowItems(
    val items: List<MetaCompany>,
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val itemSpacing: Float,
    val itemContent: ((Any, Any) -> Unit)?,
    val key: String,
) : Function3<e0.u0_2, h1.m_2, Int, Unit> {
    override fun invoke(p1: e0.u0_2, p2: h1.m_2, p3: Int) {
        val changed = p3
        // The mask 0x11 checks bits 0 and 4. For example, p3 = 16 makes shouldRender false, while
        // p3 = 17 or 0 makes it true.
        val shouldRender = (changed and 0x11) != 16
        val composerImpl = p2 as h1.k0_2
        if (composerImpl.T(changed and 1, shouldRender)) {
            for (company in items) {
                val itemContent = this.itemContent
                val onClick: (() -> Unit)?
                // Companies without an id get no click handler
                if (itemContent != null && company.tmdbId != null) {
                    composerImpl.c0(1210798047)
                    // The lambda is rebuilt when g reports a change in itemContent, company or
                    // key, or when Q returns h1.l.a; otherwise the earlier lambda is reused.
                    val invalid = composerImpl.g(itemContent) or composerImpl.g(company) or composerImpl.g(key)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === h1.l.a) {
                        remembered = { itemContent.invoke(company, key) }
                        composerImpl.m0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onClick = remembered as () -> Unit
                    composerImpl.q(false)
                } else {
                    // This mirrors the other branch's c0/q(false) pair under a different constant.
                    composerImpl.c0(1210892534)
                    composerImpl.q(false)
                    onClick = null
                }
                ProductionComponents.companyItem(
                    company, horizontalSpacing, verticalSpacing, itemSpacing, onClick, p2, 0,
                )
            }
        } else {
            composerImpl.W()
        }
    }
}
