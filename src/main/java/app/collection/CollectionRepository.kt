package app.collection

import kotlinx.coroutines.flow.MutableStateFlow

/** A user collection as the home tab shows it: a row of catalogs, pinned rows first. */
data class CatalogCollection(
    val id: String,
    val title: String,
    val catalogs: List<Any> = emptyList(),
    val isPinned: Boolean = false,
    val imageUrl: String? = null,
)

/** The user's collections that the home tab lists. */
object CollectionRepository {
    val collections = MutableStateFlow<List<CatalogCollection>>(emptyList())
}
