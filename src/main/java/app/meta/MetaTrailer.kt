/*
 * Describes one trailer entry; key, name, type and official are required, the rest may be left
 * null.
 */
package app.meta

data class MetaTrailer(
    val id: String,
    val key: String,
    val name: String,
    val site: String? = null,
    val size: Int? = null,
    val type: String,
    val official: Boolean,
    val publishedAt: String? = null,
    val seasonNumber: Int? = null,
    val displayName: String? = null
)
