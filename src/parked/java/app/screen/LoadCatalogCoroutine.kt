package app.screen

import app.compose.CoroutineScopeHolder
import app.functions.FolderInfo
import app.ui.runWhenActive
import kotlinx.coroutines.CoroutineScope

// Coroutine body; branch selects which ProfileListItem variant is handed to runWhenActive.
internal class LoadCatalogCoroutine(
    val dataSource: CoroutineScopeHolder,
    val source: FolderInfo,
    val branch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Work is handed to runWhenActive; branch passes unchanged into ProfileListItem.
        dataSource.runWhenActive(ProfileListItem(source, branch))
    }
}
