/*
 * Holds the user's rating settings (an on/off switch, an API key and one flag per rating provider)
 * and turns the provider flags into the list of provider ids that are switched on.
 */
package app.privavia

data class PrivaViaSettings(
    val enabled: Boolean,
    val apiKey: String,
    val useImdb: Boolean,
    val useTmdb: Boolean,
    val useTomatoes: Boolean,
    val useMetacritic: Boolean,
    val useTrakt: Boolean,
    val useLetterboxd: Boolean,
    val useAudience: Boolean,
) {
    /**
     * Walks AniSkipInterval.providerIds in order and keeps only ids that isProviderEnabled
     * accepts, so the result follows that list's order and never holds an id absent from it.
     */
    fun getEnabledProviders(): ArrayList<String> {
        val list = ArrayList<String>()
        for (providerId in AniSkipInterval.providerIds) {
            if (isProviderEnabled(providerId)) {
                list.add(providerId)
            }
        }
        return list
    }

    /**
     * Matching is exact, so any other id, including a differently cased one such as "IMDB", yields
     * false.
     */
    fun isProviderEnabled(providerId: String): Boolean = when (providerId) {
        "imdb" -> useImdb
        "tmdb" -> useTmdb
        "tomatoes" -> useTomatoes
        "metacritic" -> useMetacritic
        "trakt" -> useTrakt
        "letterboxd" -> useLetterboxd
        "audience" -> useAudience
        else -> false
    }
}
