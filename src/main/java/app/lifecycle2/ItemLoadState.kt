package app.lifecycle2

import app.catalog.ui.CatalogApi
import app.catalog.ui.CatalogPage
import app.collection.FolderTab

/**
 * A folder tab's load outcome as FolderDetailStore.updateItemAt applies it: a page (the first one
 * when [force], else appended without repeats, with the page's next skip) or a failure (its
 * message); either way the tab stops loading.
 */
class ItemLoadState private constructor(
    private val force: Boolean,
    private val page: CatalogPage?,
    private val error: Throwable?,
) : (FolderTab) -> FolderTab {
    constructor(force: Boolean, page: CatalogPage) : this(force, page, null)
    constructor(force: Boolean, error: Throwable) : this(force, null, error)

    override fun invoke(tab: FolderTab): FolderTab = if (page != null) {
        tab.copy(
            items = if (force) page.items else CatalogApi.mergeItems(tab.items, page.items),
            isLoading = false,
            isLoadingMore = false,
            nextSkip = page.nextSkip,
            error = null,
        )
    } else {
        tab.copy(isLoading = false, isLoadingMore = false, error = error?.message ?: error.toString())
    }
}
