/*
 * Serializes TmdbReleaseDatesResponse by hand in the plugin-generated shape, with a single
 * optional element named results. The list serializer for that element is always taken from the
 * first entry of TmdbReleaseDatesResponse.childSerializers, so childSerializers, deserialize and
 * serialize all share it. Decoding keeps null until results appears, and encoding skips an empty
 * list unless defaults are requested.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profiles

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TmdbReleaseDatesResponseSerializer : GeneratedSerializer<TmdbReleaseDatesResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The count 1 matches the single addElement call, and true makes results optional in the
        // input.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.profiles.TmdbReleaseDatesResponse", this, 1)
        pluginGeneratedSerialDescriptor.addElement("results", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(TmdbReleaseDatesResponse.`childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): TmdbReleaseDatesResponse {
        val descriptor = this.descriptor

        var decoding = true
        // Null here means the key has not been read yet.
        var `results`: List<TmdbCountryReleaseDates>? = null

        val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val decodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }

                0 -> {
                    // The cast gives the shared serializer its list type, and the list read so far
                    // is passed as the previous value.
                    `results` = compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, TmdbReleaseDatesResponse.`childSerializers`[0].value as KSerializer<List<TmdbCountryReleaseDates>>, `results`)
                }

                else -> {
                    // Any index other than 0 is rejected, since the descriptor defines no other
                    // element.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor)
        // A missing "results" field falls back to the default empty list.
        return TmdbReleaseDatesResponse(`results` ?: emptyList())
    }

    override fun serialize(encoder: Encoder, obj: TmdbReleaseDatesResponse) {
        val descriptor = this.descriptor
        val `results`: List<TmdbCountryReleaseDates> = obj.`results`
        val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // The comparison is by list equality, so any empty list counts as the default. With
        // default Json settings, a response holding no entries encodes as an empty JSON object.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0) || `results` != emptyList<TmdbCountryReleaseDates>()) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, TmdbReleaseDatesResponse.`childSerializers`[0].value as KSerializer<List<TmdbCountryReleaseDates>>, `results`)
        }
        compositeEncoderBeginStructure.endStructure(descriptor)
    }
}
