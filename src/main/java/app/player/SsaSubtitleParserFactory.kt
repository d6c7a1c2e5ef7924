/*
 * Wraps a delegate factory built from the given handler and normalizes each incoming Format before
 * handing it over. Every overridden method first passes the format through ensureSsaMimeType, so
 * the delegate sees the same corrected format whether it is asked for support, a parser or cue
 * replacement behaviour.
 */
package app.player

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.text.SubtitleParser

class SsaSubtitleParserFactory(
    assHandler: wa.a_2
) : SubtitleParser.Factory {
    val delegate = ab.e_2(assHandler)

    override fun supportsFormat(format: Format): Boolean =
        delegate.supportsFormat(ensureSsaMimeType(format))

    override fun create(format: Format): SubtitleParser =
        delegate.create(ensureSsaMimeType(format))

    override fun getCueReplacementBehavior(format: Format): Int =
        delegate.getCueReplacementBehavior(ensureSsaMimeType(format))

    companion object {
        // Formats that declare SSA only in their codecs get SSA as their sample MIME type.
        @JvmStatic
        fun ensureSsaMimeType(format: Format): Format {
            val hasSsaCodec = format.codecs == MimeTypes.TEXT_SSA
            val hasSsaSampleMimeType = format.sampleMimeType == MimeTypes.TEXT_SSA
            // Example: codecs equal to the SSA MIME type with a null sample MIME type is rebuilt.
            // A format already marked SSA, or without SSA codecs, is returned unchanged.
            if (!hasSsaCodec || hasSsaSampleMimeType) return format
            return format.buildUpon()
                .setSampleMimeType(MimeTypes.TEXT_SSA)
                .build()
        }
    }
}
