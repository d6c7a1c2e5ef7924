/*
 * Pairs an entity's header with the rails of titles listed under it.
 */
package app.tmdb

data class TmdbEntityBrowseData(
    val header: TmdbEntityHeader,
    val rails: List<TmdbRail>,
)
