/*
 * Encodes and decodes TraktExternalIds, four nullable identifiers: Int trakt and tmdb values and
 * String imdb and slug values. The descriptor fixes each field's name and index, and both
 * serialize and deserialize use those indices, so a reorder must touch all three places. Any id
 * may be absent; null values are omitted on output unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktExternalIdsSerializer : GeneratedSerializer<TraktExternalIds> {
    /**
     * All four ids are optional elements, so input may carry any subset of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktExternalIds", this, 4).apply {
            addElement("trakt", true)
            addElement("imdb", true)
            addElement("tmdb", true)
            addElement("slug", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element types in index order are Int, String, Int, String, matching trakt, imdb, tmdb
        // and slug.
        return arrayOf(Int.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: TraktExternalIds) {
        val output = encoder.beginStructure(descriptor)
        // A null id is skipped unless defaults are requested; e.g. trakt = 1 with the rest null
        // writes only {"trakt":1} in JSON with default settings.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.trakt != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.trakt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.imdb != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imdb)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.tmdb != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.tmdb)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.slug != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.slug)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TraktExternalIds {
        val input = decoder.beginStructure(descriptor)
        var trakt: Int? = null
        var imdb: String? = null
        var tmdb: Int? = null
        var slug: String? = null
        var done = false

        // Keys are read in input order until DECODE_DONE; a repeated key replaces the earlier
        // value, and an unknown index throws UnknownFieldException.
        while (!done) {
            when (val field = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> trakt = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), trakt)
                1 -> imdb = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), imdb)
                2 -> tmdb = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), tmdb)
                3 -> slug = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), slug)
                else -> throw UnknownFieldException(field)
            }
        }

        input.endStructure(descriptor)
        // Ids missing from the input stay null, so an empty object gives all four as null.
        return TraktExternalIds(trakt = trakt, imdb = imdb, tmdb = tmdb, slug = slug)
    }
}
