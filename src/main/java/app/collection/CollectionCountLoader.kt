/*
 * Formats a count label by passing the one-based page and the request's title into one of two
 * format strings.
 */
package app.collection

import app.generated.resources.Res
import app.generated.resources.collection_source_count_catalogs_format
import app.generated.resources.collection_source_count_collections_format
import org.jetbrains.compose.resources.getString

/** Builds the localized count label for a source; [kind] selects the string resource. */
class CollectionCountLoader(
    private val kind: Int,
    private val page: Int,
    private val request: FolderInfo,
) {

    suspend fun load(): String {
        // page is zero-based here, so page 0 is shown as 1.
        val pageArg = page + 1
        // Only kind 0 takes the collections format; every other value, negatives included, falls
        // to the catalogs format.
        return if (kind == 0) {
            getString(Res.string.collection_source_count_collections_format, pageArg, request.title)
        } else {
            getString(Res.string.collection_source_count_catalogs_format, pageArg, request.title)
        }
    }
}
