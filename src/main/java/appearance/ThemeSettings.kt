package appearance

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Appearance settings kept in the preferences that MainActivity hands over; the app language is one of them. */
object ThemeSettings {
    var prefs: SharedPreferences? = null
    private val languageState = MutableStateFlow(AppLanguage.ENGLISH)

    /** The app language in use (the about page picks its text by it). */
    val language: StateFlow<AppLanguage> = languageState.asStateFlow()

    /** The saved language tag, or null when none is saved. */
    fun savedLanguage(): String? = prefs?.getString("app_language", null)?.trim()?.takeIf { it.isNotEmpty() }

    /** Saves the language tag and makes it the app's locale. */
    fun applyLanguage(code: String) {
        prefs?.edit()?.putString("app_language", code)?.apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
        languageState.value = AppLanguage.entries.firstOrNull { it.code == code } ?: AppLanguage.ENGLISH
    }
}
