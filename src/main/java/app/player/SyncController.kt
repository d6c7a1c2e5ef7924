package app.player

import androidx.media3.common.MimeTypes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The player's helpers that track names and addon subtitle lists call. */
object SyncController {
    private val codecNames = mapOf(
        MimeTypes.AUDIO_AAC to "AAC", "mp4a" to "AAC",
        MimeTypes.AUDIO_AC3 to "AC3", "ac-3" to "AC3",
        MimeTypes.AUDIO_E_AC3 to "E-AC3", "ec-3" to "E-AC3",
        MimeTypes.AUDIO_E_AC3_JOC to "E-AC3 JOC", "ec+3" to "E-AC3 JOC",
        MimeTypes.AUDIO_AC4 to "AC4", "ac-4" to "AC4",
        MimeTypes.AUDIO_TRUEHD to "TrueHD", "mlpa" to "TrueHD",
        MimeTypes.AUDIO_DTS to "DTS", "dtsc" to "DTS",
        MimeTypes.AUDIO_DTS_HD to "DTS-HD", "dtsh" to "DTS-HD", "dtsl" to "DTS-HD",
        MimeTypes.AUDIO_DTS_EXPRESS to "DTS Express", "dtse" to "DTS Express",
        MimeTypes.AUDIO_MPEG to "MP3", "mp3" to "MP3",
        MimeTypes.AUDIO_OPUS to "Opus", "opus" to "Opus",
        MimeTypes.AUDIO_VORBIS to "Vorbis", "vorbis" to "Vorbis",
        MimeTypes.AUDIO_FLAC to "FLAC", "flac" to "FLAC",
        MimeTypes.AUDIO_ALAC to "ALAC", "alac" to "ALAC",
        MimeTypes.AUDIO_RAW to "PCM",
        MimeTypes.TEXT_SSA to "SSA", MimeTypes.TEXT_VTT to "WebVTT",
        MimeTypes.APPLICATION_SUBRIP to "SRT", MimeTypes.APPLICATION_PGS to "PGS",
    )

    /** A codec's common name from its MIME type or codecs string ("ec-3" gives "E-AC3"); null when unknown. */
    fun codecName(mimeOrCodecs: String?): String? {
        val value = mimeOrCodecs?.trim()?.lowercase() ?: return null
        return codecNames[value] ?: codecNames[value.substringBefore('.')]
    }

    /** A string field of an addon's JSON entry; null when absent, not a string or blank. */
    fun fieldOf(entry: JsonObject, name: String): String? =
        (entry[name] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull?.takeIf { it.isNotBlank() }
}
