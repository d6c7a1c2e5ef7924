package app.catalog

import app.home.MetaPreview
import app.home.PosterType

// A catalog item is the home screen's MetaPreview; the TMDB code names it and its fields this way.
typealias MediaItem = MetaPreview
typealias PosterShape = PosterType

fun MediaItem(
    id: String,
    type: String,
    name: String,
    poster: String?,
    background: String?,
    logo: String? = null,
    posterShape: PosterType = PosterType.Poster,
    description: String?,
    releaseInfo: String?,
    released: String? = null,
    imdbRating: String? = null,
): MetaPreview = MetaPreview(
    id = id,
    type = type,
    name = name,
    poster = poster,
    banner = background,
    logo = logo,
    posterShape = posterShape,
    description = description,
    releaseInfo = releaseInfo,
    rawReleaseDate = released,
    imdbRating = imdbRating,
)
