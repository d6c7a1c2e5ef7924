/*
 * Holds fifteen row values and acts as a three-argument function that ignores its first argument.
 * It casts the second argument to k0_2, which throws unless it is one, then either passes every
 * value, the composer and 0 to ClickHandler.SearchRow or calls W.
 */
package app.settings

import app.functions.k0_2
import app.functions.m_2

class SearchRowItem(
    val enabled: Boolean,
    val focused: Boolean,
    val selected: Boolean,
    val progress: Float,
    val title: String,
    val subtitle: String,
    val description: String,
    val label: String,
    val expanded: Boolean,
    val count: Int,
    val total: Int,
    val checked: Boolean,
    val loading: Boolean,
    val visible: Boolean,
    val hint: String,
) : Function3<Any, m_2, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: m_2,
        p3: Int,
    ) {
        val composer = p2
        val i = p3
        val composerImpl = composer as k0_2
        // T receives bit 0 of p3 and whether bits 0x11 differ from 16. For example, p3 = 16 gives
        // 0 and false, and p3 = 3 gives 1 and true.
        if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
            ClickHandler.SearchRow(
                enabled,
                focused,
                selected,
                progress,
                title,
                subtitle,
                description,
                label,
                expanded,
                count,
                total,
                checked,
                loading,
                visible,
                hint,
                composer,
                0,
            )
        } else {
            composerImpl.W()
        }
    }
}
