package app.model

/** A person in a title's TMDB credits: name, role (job or character), photo and TMDB id. */
data class TmdbPerson(
    val name: String,
    val role: String?,
    val image: String?,
    val id: Int?,
)
