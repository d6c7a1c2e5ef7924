package app.bellebex

import kotlinx.serialization.Serializable

/**
 * Fields default to null; getNormalizedPath turns "show/ep1.mkv" into "ep1.mkv", and null into "".
 */
@Serializable
data class RealBellebexTorrentFileDto(
    val id: Int? = null,
    val path: String? = null,
    val bytes: Long? = null,
    val selected: Int? = null,
) {
    /** Part of [path] after the last '/', or the whole path if that part is blank. */
    fun getNormalizedPath(): String =
        path.orEmpty().substringAfterLast('/', path.orEmpty()).ifBlank { path.orEmpty() }
}
