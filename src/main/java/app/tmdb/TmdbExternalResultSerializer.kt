/*
 * Converts TmdbExternalResult to and from kotlinx.serialization formats by hand, using a single
 * required integer element, id. Decoding records each element it sees in a bit mask and rejects
 * input that has no id. Encoding always writes id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TmdbExternalResultSerializer : GeneratedSerializer<TmdbExternalResult> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.tmdb.TmdbExternalResult", this, 1
    ).also { d ->
        d.addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): TmdbExternalResult {
        val input = decoder.beginStructure(descriptor)
        // slot0 stays 0 until id is read. In the seen bit mask, bit 0 means id was present.
        var slot0 = 0
        var seen = 0

        var more = true
        while (more) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> more = false
                // A duplicate id overwrites slot0, and the or keeps bit 0 set.
                0 -> { slot0 = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // "id" is a required element
        if (seen != 1) throw MissingFieldException("id", descriptor.serialName)
        // The seen mask is passed along with the id. For input {"id": 550} this gives
        // TmdbExternalResult(1, 550), while {} has already failed above with
        // MissingFieldException.
        return TmdbExternalResult(seen, slot0)
    }

    override fun serialize(encoder: Encoder, value: TmdbExternalResult) {
        val output = encoder.beginStructure(descriptor)
        // id is required and non-null, so it is written with no check for defaults.
        output.encodeIntElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
}
