/*
 * Pairs a display label with the collection source it stands for.
 */
package app.collection

data class TmdbPresetSource(
    val label: String,
    val source: CollectionSource
)
