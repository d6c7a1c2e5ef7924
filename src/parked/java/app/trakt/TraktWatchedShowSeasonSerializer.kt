/*
 * Reads and writes TraktWatchedShowSeason as two optional, nullable elements: an Int "number" at
 * index 0 and a list of EpisodeMappingEntry "episodes" at index 1. The list serializer comes from
 * slot 1 of TraktWatchedShowSeason.serializers, and childSerializers, deserialize and serialize
 * all use it. Decoding gathers the elements in any order, records which ones arrived in a bitmask,
 * and passes that mask to the constructor. Encoding skips null fields unless the format requests
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktWatchedShowSeasonSerializer : GeneratedSerializer<TraktWatchedShowSeason> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.trakt.TraktWatchedShowSeason",
        this,
        2
    ).apply {
        addElement("number", true)
        addElement("episodes", true)
    }

    /**
     * Slot 1 of the companion array must hold the episodes list serializer, aligned with element
     * index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<Lazy<KSerializer<*>>> = TraktWatchedShowSeason.serializers
        return arrayOf(
            IntSerializer.nullable,
            (serializers[1].value as KSerializer<List<EpisodeMappingEntry>>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): TraktWatchedShowSeason {
        var episodes: List<EpisodeMappingEntry>? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var number: Int? = null
        val serializers: Array<Lazy<KSerializer<*>>> = TraktWatchedShowSeason.serializers
        var shouldDecode = true
        // Bitmask of the elements received: 1 for number and 2 for episodes. Both present gives 3,
        // neither gives 0, and a repeated key keeps the same bit.
        var elementIndex = 0
        while (shouldDecode) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the value of CompositeDecoder.DECODE_DONE, which ends the loop. Any other
            // index except 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                when (index) {
                    0 -> {
                        number = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, number)
                        elementIndex = elementIndex or 1
                    }
                    1 -> {
                        // Decodes the episodes list with the same cast slot 1 serializer that
                        // childSerializers reports.
                        episodes = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value as KSerializer<List<EpisodeMappingEntry>>,
                            episodes
                        )
                        elementIndex = elementIndex or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                shouldDecode = false
            }
        }
        // Runs only after the loop ends without an exception, letting the format close the
        // structure.
        composite.endStructure(descriptor)
        // The bitmask goes to the constructor as seen1, along with both values. Missing elements
        // are null.
        return TraktWatchedShowSeason(
            seen1 = elementIndex,
            number = number,
            episodes = episodes
        )
    }

    override fun serialize(encoder: Encoder, value: TraktWatchedShowSeason) {
        // trakt holds the episodes list and slug holds the season number. Each is written only
        // when it is non-null or when shouldEncodeElementDefault returns true for its index.
        val trakt = value.episodes
        val slug = value.number
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers: Array<Lazy<KSerializer<*>>> = TraktWatchedShowSeason.serializers

        if (composite.shouldEncodeElementDefault(descriptor, 0) || slug != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer, slug)
        }

        // Encodes the episodes with the same slot 1 serializer used when decoding, so both
        // directions use the same list format.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || trakt != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                serializers[1].value as KSerializer<List<EpisodeMappingEntry>>,
                trakt
            )
        }
        // Closes the structure after both checks. A skipped null field produces no output.
        composite.endStructure(descriptor)
    }
}
