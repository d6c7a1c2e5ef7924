package app.profiles

import kotlinx.serialization.Serializable

/**
 * Defaults to null so entries without a certification still deserialize.
 */
@Serializable
data class TmdbReleaseDate(val certification: String? = null) {
    /** Built by [TmdbReleaseDateSerializer]; the one element defaults to null, so [seen] changes nothing. */
    constructor(seen: Int, certification: String?) : this(certification)
}
