/*
 * Serializes TmdbProductionCountry through kotlinx.serialization's internal generated-serializer
 * API, which is why the file suppresses visibility errors and opts into InternalSerializationApi.
 * The descriptor fixes the element order. deserialize reads keys in any order by index until the
 * decoder reports done. serialize writes them back in index order and leaves out nulls unless the
 * format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Two optional elements, iso_3166_1 at index 0 (the Kotlin property is named iso31661) and name at index 1.
 */
object TmdbProductionCountrySerializer : GeneratedSerializer<TmdbProductionCountry> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.tmdb.TmdbProductionCountry",
        this,
        2,
    ).apply {
        // The true flag marks the key optional, so input that lacks it still decodes and the
        // property stays null.
        addElement("iso_3166_1", true)
        addElement("name", true)
    }

    /**
     * Entries follow the element indices, and both keys are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): TmdbProductionCountry {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var continueDecoding = true
        // bit mask of the elements present in the input, so missing ones get their defaults
        var seen = 0
        // Locals start null, so a key absent from the input yields null in the result; for example
        // {} decodes to TmdbProductionCountry(null, null).
        var iso31661: String? = null
        var name: String? = null

        while (continueDecoding) {
            // -1 ends the loop; any index other than 0 and 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // A key repeated in the input overwrites the earlier value, so the last
                    // occurrence wins.
                    iso31661 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, iso31661)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must come after the loop so the decoder closes the object before the result
        // is built.
        input.endStructure(descriptor)
        return TmdbProductionCountry(iso31661, name)
    }

    override fun serialize(encoder: Encoder, value: TmdbProductionCountry) {
        val iso31661 = value.iso31661
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // Null is written only when the format encodes defaults. With Json's default settings, a
        // null code and the name "Spain" produce just {"name":"Spain"}.
        if (output.shouldEncodeElementDefault(descriptor, 0) || iso31661 != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, iso31661)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        output.endStructure(descriptor)
    }
}
