/*
 * Reads and writes TraktIdsBody as a structure with three optional elements: trakt, imdb and tmdb,
 * at indices 0, 1 and 2. Deserializing loops until the decoder reports DECODE_DONE and decodes
 * each index into its local variable. Any index outside 0..2 throws UnknownFieldException. It then
 * builds the body with named arguments. Serializing writes each id only when it is non-null or
 * when the format asks for defaults. The descriptor order, the childSerializers order and the when
 * branches must all agree.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TraktIdsBodySerializer : GeneratedSerializer<TraktIdsBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktIdsBody", this, 3).apply {
        // All three elements are optional, so an empty object decodes to a body whose ids are all
        // null.
        addElement("trakt", true)
        addElement("imdb", true)
        addElement("tmdb", true)
    }

    /**
     * Order matches the descriptor: nullable Int for trakt, nullable String for imdb, nullable Int
     * for tmdb.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableInt = IntSerializer.nullable
        val nullableString = StringSerializer.nullable
        return arrayOf(nullableInt, nullableString, IntSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): TraktIdsBody {
        val input = decoder.beginStructure(descriptor)
        var index = 0
        // Each id sets its own bit: trakt 1, imdb 2, tmdb 4. For input {"imdb":"x","tmdb":5}, the
        // mask ends at 6.
        var bitMask0 = 0
        var trakt: Int? = null
        var imdb: String? = null
        var tmdb: Int? = null
        loop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    bitMask0 = bitMask0 or 1
                    // Passing the current value as the previous one lets a repeated key decode
                    // against the value read earlier.
                    trakt = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, trakt)
                }
                1 -> {
                    bitMask0 = bitMask0 or 2
                    imdb = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, imdb)
                }
                2 -> {
                    bitMask0 = bitMask0 or 4
                    tmdb = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, tmdb)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The constructor takes the tmdb id before the imdb id.
        return TraktIdsBody(trakt = trakt, tmdb = tmdb, imdb = imdb)
    }

    override fun serialize(encoder: Encoder, value: TraktIdsBody) {
        val output = encoder.beginStructure(descriptor)
        // For example, a body with only trakt = 1 writes just the "trakt" element when the format
        // omits defaults.
        if ((((output.shouldEncodeElementDefault(descriptor, 0)) || ((value.trakt) != null)))) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.trakt)
        }
        if ((((output.shouldEncodeElementDefault(descriptor, 1)) || ((value.imdb) != null)))) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.imdb)
        }
        if ((((output.shouldEncodeElementDefault(descriptor, 2)) || ((value.tmdb) != null)))) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.tmdb)
        }
        output.endStructure(descriptor)
    }
}
