package app.privavia

import privavia.PrivaviaSettings

/** The ratings settings as stored in [PrivaviaSettings]' preferences. */
object PrivaViaPreferences {
    private const val KEY_API_KEY = "privavia_api_key"

    @JvmStatic
    fun getApiKey(): String? = PrivaviaSettings.prefs?.getString(KEY_API_KEY, null)

    @JvmStatic
    fun saveApiKey(apiKey: String) {
        PrivaviaSettings.prefs?.edit()?.putString(KEY_API_KEY, apiKey)?.apply()
    }

    /** The stored flag, or null when it was never set. */
    @JvmStatic
    fun getBoolean(key: String): Boolean? = PrivaviaSettings.prefs?.takeIf { it.contains(key) }?.getBoolean(key, false)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        PrivaviaSettings.prefs?.edit()?.putBoolean(key, value)?.apply()
    }
}
