/*
 * Converts TmdbCompanyDetails to and from a seven-element structure by hand, in the shape the
 * serialization plugin emits. The descriptor fixes each element's serial name and index.
 * childSerializers lists the element serializers in that same index order, and serialize and
 * deserialize both address elements by those indices, so all three must change together. Writing
 * always emits id and emits each string only when it is set or when the encoder asks for defaults.
 * Reading gathers elements in any order and falls back to null for strings and 0 for id when a key
 * is absent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TmdbCompanyDetailsResponseSerializer : GeneratedSerializer<TmdbCompanyDetails> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbCompanyDetailsResponse", this, 7).apply {
            // Only id is marked non-optional; the other six are optional, which matches serialize
            // skipping them when they are null.
            addElement("id", false)
            addElement("name", true)
            addElement("description", true)
            addElement("headquarters", true)
            addElement("homepage", true)
            // Serial names are the wire keys, so logo_path and origin_country map to the logoPath
            // and originCountry properties.
            addElement("logo_path", true)
            addElement("origin_country", true)
        }

    /**
     * The order matches the descriptor indices: a plain Int for id at 0, then nullable strings for
     * indices 1 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(
        encoder: Encoder,
        value: TmdbCompanyDetails,
    ) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        // id is written unconditionally, since an Int has no null state to skip.
        output.encodeIntElement(descriptor, 0, value.id)
        // A null name is left out unless the encoder asks for default values, for example a Json
        // configured to encode defaults; a non-null name is always written. The same rule repeats
        // for indices 2 to 6.
        var shouldCall1: Boolean = (output.shouldEncodeElementDefault(descriptor, 1) || (value.name != null))
        if (shouldCall1) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        var shouldCall2: Boolean = (output.shouldEncodeElementDefault(descriptor, 2) || (value.description != null))
        if (shouldCall2) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
        }
        var shouldCall3: Boolean = (output.shouldEncodeElementDefault(descriptor, 3) || (value.headquarters != null))
        if (shouldCall3) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.headquarters)
        }
        var shouldCall4: Boolean = (output.shouldEncodeElementDefault(descriptor, 4) || (value.homepage != null))
        if (shouldCall4) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.homepage)
        }
        var shouldCall5: Boolean = (output.shouldEncodeElementDefault(descriptor, 5) || (value.logoPath != null))
        if (shouldCall5) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.logoPath)
        }
        var shouldCall6: Boolean = (output.shouldEncodeElementDefault(descriptor, 6) || (value.originCountry != null))
        if (shouldCall6) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.originCountry)
        }
        // Closes the structure opened above, so every element has to be written before this call.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TmdbCompanyDetails {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)

        // These constants mirror the descriptor indices and serve as the when branches below.
        val index0 = 0
        val index1 = 1
        val index2 = 2
        val index3 = 3
        val index4 = 4
        val index5 = 5
        val index6 = 6

        // Locals start at the values used when a key is missing: null for the strings, 0 for id.
        var localId: Int = 0
        var localName: String? = null
        var localDescription: String? = null
        var localHeadquarters: String? = null
        var localHomepage: String? = null
        var localLogoPath: String? = null
        var localOriginCountry: String? = null
        // One bit is set for each element index as it is read, from 0x1 for id up to 0x40 for
        // origin_country; only the id bit is checked when the result is built.
        var mutationSentinal: Int = 0
        var readAll: Boolean = true

        while (readAll) {
            // Elements may arrive in any order, and the loop runs until the decoder reports
            // DECODE_DONE.
            var index: Int = input.decodeElementIndex(descriptor)
            // Any index other than 0 to 6 or DECODE_DONE falls to the else branch and throws
            // UnknownFieldException.
            when (index) {
                index0 -> {
                    localId = input.decodeIntElement(descriptor, 0)
                    mutationSentinal = mutationSentinal or 0x1
                }
                index1 -> {
                    // If the same key appears again, the newly decoded value is stored over the
                    // earlier one.
                    localName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), localName)
                    mutationSentinal = mutationSentinal or 0x2
                }
                index2 -> {
                    localDescription = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localDescription)
                    mutationSentinal = mutationSentinal or 0x4
                }
                index3 -> {
                    localHeadquarters = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), localHeadquarters)
                    mutationSentinal = mutationSentinal or 0x8
                }
                index4 -> {
                    localHomepage = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), localHomepage)
                    mutationSentinal = mutationSentinal or 0x10
                }
                index5 -> {
                    localLogoPath = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localLogoPath)
                    mutationSentinal = mutationSentinal or 0x20
                }
                index6 -> {
                    localOriginCountry = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), localOriginCountry)
                    mutationSentinal = mutationSentinal or 0x40
                }
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop so the decoder finishes the structure before the object is built.
        input.endStructure(descriptor)
        // Worked case: input carrying only name and logo_path sets bits 0x2 and 0x20, giving 0x22.
        // Since 0x22 and 0x1 is 0, id becomes 0 and the other four strings stay null.
        return TmdbCompanyDetails(
            id = if ((mutationSentinal and 0x1) == 0x1) localId else 0,
            name = localName,
            description = localDescription,
            headquarters = localHeadquarters,
            homepage = localHomepage,
            logoPath = localLogoPath,
            originCountry = localOriginCountry,
        )
    }
}
