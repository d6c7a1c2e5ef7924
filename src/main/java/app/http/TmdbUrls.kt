package app.http

/**
 * TMDB API request addresses. The API address is a setting (the TMDB settings' "api_base" preference, else
 * [baseUrl]'s own value), so runs can point it at a server on this machine.
 */
object TmdbUrls {
    var baseUrl: String = "https://api.themoviedb.org/3/"
        get() = app.tmdb.TmdbSettingsStore.prefs?.getString("api_base", null) ?: field

    @JvmStatic
    fun buildUrl(endpoint: String, apiKey: String, params: Map<String, String>): String =
        buildString {
            // A non-blank api_key in params replaces the given key, because putAll runs after
            // it. Blank params are dropped.
            val all = mutableMapOf("api_key" to apiKey).apply {
                putAll(params.filter { it.value.isNotBlank() })
            }
            // A leading slash on endpoint is removed so the path has no double slash.
            append(baseUrl).append(endpoint.removePrefix("/"))
            if (all.isNotEmpty()) {
                append("?")
                append(all.entries.joinToString("&") { "${it.key}=${it.value}" })
            }
        }

    fun build(endpoint: String, apiKey: String, params: Map<String, String>): String = buildUrl(endpoint, apiKey, params)
}
