/*
 * Resolves one of two localized strings: kind 0 formats the folder label with viewModel.id, and
 * any other kind formats the tab count with viewModel.folders.size. The scope argument is ignored.
 */
package app.collection

import app.generated.resources.Res
import app.generated.resources.folder_label_format
import app.generated.resources.folder_tab_count
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

/** Resolves a formatted folder text; [kind] selects which one. */
class DataLoadSuspendLambda(
    private val viewModel: Collection2,
    private val kind: Int,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = when (kind) {
        0 -> getString(Res.string.folder_label_format, viewModel.id)
        else -> getString(Res.string.folder_tab_count, viewModel.folders.size)
    }
}
