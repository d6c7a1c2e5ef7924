package app.player

import java.util.Locale

/**
 * Language codes of tracks and of the track-language preferences. A preference holds a language
 * code or one of the words "device", "default", "none" and "forced"; a track holds a two- or
 * three-letter code, maybe with a region ("en", "eng", "pt-BR").
 */
object TrackLanguages {
    private val choices = setOf("device", "default", "none")

    /** Trimmed and lower-cased, "_" read as "-"; null when blank. */
    fun normalize(language: String?): String? =
        language?.trim()?.lowercase(Locale.ROOT)?.replace('_', '-')?.takeIf { it.isNotEmpty() }

    /** The language an audio preference names; null for the words, which name none. */
    fun toAudioCode(language: String?): String? =
        normalize(language)?.takeIf { it !in choices && it != "forced" }

    /** The language a subtitle preference names, "forced" kept; null for the other words. */
    fun toSubtitleCode(language: String?): String? =
        normalize(language)?.takeIf { it !in choices }

    /** Whether a track's language is the given one: the same base language, two- or three-letter. */
    fun matches(trackLanguage: String?, language: String): Boolean {
        val track = baseLanguage(trackLanguage) ?: return false
        return track == baseLanguage(language)
    }

    /** Two-letter codes by their three-letter forms, the first two-letter code kept for each; built once. */
    private val twoLetterCodes: Map<String, String> by lazy {
        buildMap {
            for (code in Locale.getISOLanguages()) {
                runCatching { Locale(code).isO3Language }.getOrNull()?.let { putIfAbsent(it, code) }
            }
        }
    }

    private fun baseLanguage(language: String?): String? {
        val base = normalize(language)?.substringBefore('-')?.takeIf { it.isNotEmpty() } ?: return null
        if (base.length != 3) return base
        return twoLetterCodes[base] ?: base
    }
}

/** The device's languages, most preferred first, as language tags. */
object DefaultLanguages {
    val deviceLanguages: List<String>
        get() {
            val locales = android.os.LocaleList.getDefault()
            return (0 until locales.size()).map { locales[it].toLanguageTag() }
        }
}

/** The saved track-language preferences the player applies when tracks appear. */
data class TrackPreferences(
    val audioLanguage: String? = null,
    val fallbackAudioLanguage: String? = null,
    val subtitleLanguage: String? = null,
    val fallbackSubtitleLanguage: String? = null,
)
