/*
 * A named link to a URL, tagged with a category; all three fields are plain strings.
 */
package app.meta

data class MetaLink(
    val name: String,
    val category: String,
    val url: String,
)
