/*
 * Gathers one person's profile fields under a numeric TMDB id, with movie and TV credits kept as
 * plain string lists.
 */
package app.meta

data class PersonDetail(
    val tmdbId: Int,
    val name: String,
    val biography: String?,
    val birthday: String?,
    val deathday: String?,
    val placeOfBirth: String?,
    val profilePhoto: String?,
    val knownFor: String?,
    val movieCredits: List<String>,
    val tvCredits: List<String>,
)
