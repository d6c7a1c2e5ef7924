/*
 * One function object serves several unrelated single-argument operations, chosen by kind. It
 * covers string checks, JSON builder setup, lowercased stream fields, float-pair packing and
 * unpacking, trailer and release-date helpers, and header formatting. Each branch casts p1 to the
 * type it expects.
 */
package app.streams

import app.meta.MetaTrailer
import app.tmdb.TmdbMovieReleaseDateCountry
import app.tmdb.TmdbReleaseDate
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared function object; [kind] selects which operation is run.
 */
class StreamLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // True only if the string has a non-whitespace character.
        0 -> (p1 as String).trim().isNotEmpty()
        1, 2, 12, 16 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        // A null field becomes "", so kinds 3 to 5 always return a string.
        3 -> (p1 as StreamItem).sourceName.orEmpty().lowercase()
        4 -> (p1 as StreamItem).getDisplayName().lowercase()
        5 -> (p1 as StreamItem).description.orEmpty().lowercase()
        6, 7 -> {
            handleStreamText(p1 as String)
            Unit
        }
        8 -> vg.a_2.e((p1 as yg.h_2).a)
        9 -> true
        // Packed float pair -> two-float vector; a NaN pair is the unspecified value
        10 -> {
            val packed = (p1 as d2.b_2).a
            // The sign bit of each half is cleared before the comparison.
            if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L)
                // The high 32 bits become the first float and the low 32 bits the second.
                v.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
            else z0.e0_2.a
        }
        // Two-float vector -> packed float pair
        11 -> {
            val vector = p1 as v.m_2
            // Masking the low half stops b's bits from sign-extending over a.
            d2.b_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xFFFFFFFFL))
        }
        // Only YouTube trailers, matched in any case, that have a non-blank key.
        13 -> (p1 as MetaTrailer).let { it.site.equals("YouTube", ignoreCase = true) && it.key.isNotBlank() }
        14 -> (p1 as TmdbMovieReleaseDateCountry).releaseDates.asSequence()
        15 -> (p1 as TmdbReleaseDate).certification?.trim()
        // ("lang", "en") becomes "lang=en".
        17 -> @Suppress("UNCHECKED_CAST") (p1 as Map.Entry<String, String>).let { (key, value) -> "$key=$value" }
        18 -> error("Android platform doesn't support SVG format.")
        else -> (p1 as zg.w_2).b
    }
}
