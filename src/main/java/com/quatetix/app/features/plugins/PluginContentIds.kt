package com.quatetix.app.features.plugins

/**
 * The id a plugin script is given for a title: the app's id without the ":season:episode" suffix of an
 * episode and without a "tmdb:" prefix, e.g. "tmdb:1399:1:2" for season 1 episode 2 gives "1399".
 */
fun pluginContentId(id: String, season: Int?, episode: Int?): String {
    val suffix = if (season != null && episode != null) ":$season:$episode" else ""
    return id.removeSuffix(suffix).removePrefix("tmdb:")
}
