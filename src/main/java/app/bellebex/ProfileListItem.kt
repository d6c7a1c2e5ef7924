package app.bellebex

import bellebex.BellebexSettings

/** Reads the debrid settings from [BellebexSettings]' preferences; a missing value reads as null. */
object ProfileListItem {
    @JvmStatic
    fun getSetting(key: String): String? = BellebexSettings.prefs?.getString(key, null)

    @JvmStatic
    fun getBellebexEnabled(): Boolean? = BellebexSettings.prefs?.takeIf { it.contains("bellebex_enabled") }?.getBoolean("bellebex_enabled", false)

    @JvmStatic
    fun getMaxConcurrent(): Int? = BellebexSettings.prefs?.takeIf { it.contains("bellebex_max_concurrent") }?.getInt("bellebex_max_concurrent", 0)
}
