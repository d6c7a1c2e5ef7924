/*
 * Fetches the movie or show items of one of the signed-in user's Trakt lists, with full details
 * and images. The movies flag alone picks the path suffix.
 */
package app.trakt

import app.addon.HttpHelper

internal class TraktListItemsLoader(
    private val listId: String,
    private val query: Map<String, String>,
    private val movies: Boolean
) {
    suspend fun load(): Any? {
        val suffix = if (movies) {
            "/items/movies?extended=full,images"
        } else {
            "/items/shows?extended=full,images"
        }

        return HttpHelper.getJsonWithHeaders(
            "https://api.trakt.tv/users/me/lists/$listId$suffix",
            query
        )
    }
}
