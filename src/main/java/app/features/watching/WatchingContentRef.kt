/*
 * Identifies a piece of content by a type string and an id.
 */
package app.features.watching

data class WatchingContentRef(
    val type: String,
    val id: String,
)
