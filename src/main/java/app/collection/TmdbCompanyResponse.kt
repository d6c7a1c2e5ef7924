package app.collection

import kotlinx.serialization.Serializable

/** A TMDB company as a collection's TMDB source reads it: its name and logo. */
@Serializable(with = TmdbCompanyResponseSerializer::class)
data class TmdbCompanyResponse(
    val name: String? = null,
    val logoPath: String? = null,
) {
    /** Built by [TmdbCompanyResponseSerializer]; both elements default to null, so [seen] changes nothing. */
    constructor(name: String?, seen: Int, logoPath: String?) : this(name, logoPath)
}
