package app.meta

import app.tmdb.TmdbEntityBrowseData

/**
 * This is the success case of DetailsResult and wraps the browse data.
 */
data class Success(
    val data: TmdbEntityBrowseData,
) : DetailsResult
