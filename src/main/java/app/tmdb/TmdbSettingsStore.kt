package app.tmdb

import android.content.SharedPreferences

/** Reads and writes the TMDB settings in the preferences that MainActivity hands over at start. */
object TmdbSettingsStore {
    @JvmStatic var prefs: SharedPreferences? = null

    /** The stored value of a flag, or null when it was never set. */
    @JvmStatic
    fun readBoolean(key: String): Boolean? = prefs?.takeIf { it.contains(key) }?.getBoolean(key, true)

    @JvmStatic
    fun readApiKey(): String? = prefs?.getString("tmdb_api_key", null)

    @JvmStatic
    fun readLanguage(): String? = prefs?.getString("tmdb_language", null)

    fun setEnabled(enabled: Boolean) = putBoolean("tmdb_enabled", enabled)
    fun setApiKey(apiKey: String) = putString("tmdb_api_key", apiKey)
    fun setLanguage(language: String) = putString("tmdb_language", language)
    fun setUseTrailers(enabled: Boolean) = putBoolean("tmdb_use_trailers", enabled)
    fun setUseArtwork(enabled: Boolean) = putBoolean("tmdb_use_artwork", enabled)
    fun setUseBasicInfo(enabled: Boolean) = putBoolean("tmdb_use_basic_info", enabled)
    fun setUseDetails(enabled: Boolean) = putBoolean("tmdb_use_details", enabled)
    fun setUseCredits(enabled: Boolean) = putBoolean("tmdb_use_credits", enabled)
    fun setUseProductions(enabled: Boolean) = putBoolean("tmdb_use_productions", enabled)
    fun setUseNetworks(enabled: Boolean) = putBoolean("tmdb_use_networks", enabled)
    fun setUseEpisodes(enabled: Boolean) = putBoolean("tmdb_use_episodes", enabled)
    fun setUseSeasonPosters(enabled: Boolean) = putBoolean("tmdb_use_season_posters", enabled)
    fun setUseMoreLikeThis(enabled: Boolean) = putBoolean("tmdb_use_more_like_this", enabled)
    fun setUseCollections(enabled: Boolean) = putBoolean("tmdb_use_collections", enabled)

    private fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    private fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }
}
