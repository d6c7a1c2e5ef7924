/*
 * Adapts an eight-argument callback into a call to addRow. Each invocation forwards its page, its
 * six strings and its icon, together with the rows list given at construction.
 */
package app.settings

import androidx.compose.ui.graphics.vector.ImageVector

internal class SettingsSearchRowAdapter(
    private val variant: Int,
    private val rows: ArrayList<SettingsSearchRow>
) : Function8<SettingsPage, String, String, String, String, String, String, ImageVector, Unit> {
    override fun invoke(
        page: SettingsPage,
        categoryRes: String,
        pathRes: String,
        titleRes: String,
        summaryRes: String,
        detailRes: String,
        urlRes: String,
        icon: ImageVector
    ) {
        // The same rows reference is handed over on every call, so whatever addRow does to the
        // list is seen by the code that owns it.
        addRow(
            rows,
            page,
            categoryRes,
            pathRes,
            titleRes,
            summaryRes,
            detailRes,
            urlRes,
            icon
        )
    }
}
