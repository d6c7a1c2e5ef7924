/*
 * Maps TraktWatchedShowItem to a three-element structure: last watched time, show and seasons. The
 * string and show elements use fixed serializers. The seasons list serializer comes from slot 2 of
 * TraktWatchedShowItem's `$childSerializers` array and is read through .value at each use.
 * Decoding collects elements in any order, tracks which ones arrived in a bitmask, and hands that
 * mask to the item's constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktWatchedShowItemSerializer : GeneratedSerializer<TraktWatchedShowItem> {
    /**
     * Element order gives last_watched_at index 0, show index 1 and seasons index 2, the same
     * slots used in the child serializer array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktWatchedShowItem", this, 3).apply {
            addElement("last_watched_at", isOptional = true)
            addElement("show", isOptional = true)
            addElement("seasons", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: TraktWatchedShowItem) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Only slot 2 of this array is read, so any change to the class's element order has to
        // keep seasons there.
        val kSerializerArray = TraktWatchedShowItem.`$childSerializers`
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.lastWatchedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.lastWatchedAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.show != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                TraktMediaSerializer,
                value.show
            )
        }
        // A null seasons list is left out unless the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.seasons != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2, kSerializerArray[2].value, value.seasons
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * The seasons serializer is cast to KSerializer<Any> so that .nullable can wrap it alongside
     * the two typed serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArray = TraktWatchedShowItem.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            TraktMediaSerializer.nullable,
            (kSerializerArray[2].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): TraktWatchedShowItem {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val kSerializerArray = TraktWatchedShowItem.`$childSerializers`
        var shouldContinue = true
        var index = 0
        var lastWatchedAt: String? = null
        var show: TraktMedia? = null
        var seasons: List<TraktSeasonDto>? = null
        while (shouldContinue) {
            // The -1 below is the value of CompositeDecoder.DECODE_DONE and ends the loop.
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> shouldContinue = false
                0 -> {
                    lastWatchedAt = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), lastWatchedAt)
                    index = index or 1
                }

                1 -> {
                    show = composite.decodeNullableSerializableElement(descriptor, 1, TraktMediaSerializer, show)
                    index = index or 2
                }

                // The array serializer returns the decoded value untyped, hence the cast to
                // List<TraktSeasonDto>?. Bit 4 marks seasons as present.
                2 -> {
                    seasons = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        kSerializerArray[2].value,
                        seasons
                    ) as List<TraktSeasonDto>?
                    index = index or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // The mask leads the arguments; input with only show and seasons yields 2 or 4 = 6.
        return TraktWatchedShowItem(index, lastWatchedAt, show, seasons)
    }
}
