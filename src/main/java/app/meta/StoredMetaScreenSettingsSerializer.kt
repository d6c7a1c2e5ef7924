/*
 * Reads and writes StoredMetaScreenSettingsPayload as a structure of five optional elements.
 * deserialize loops over element indices in input order, sets one mask bit per field it reads, and
 * passes the mask with the raw values to the payload's seen parameter. serialize leaves out each
 * field equal to its default unless the encoder asks for defaults. The items serializer comes from
 * the payload's shared childSerializers list, which is read through .value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.meta

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object StoredMetaScreenSettingsSerializer : eg.f0_2<StoredMetaScreenSettingsPayload> {
    /**
     * The serial name and element names are what the format reads and writes. The addElement order
     * fixes indices 0 to 4, and the when branches, mask bits and childSerializers all rely on
     * those indices.
     */
    override val descriptor: cg.g_2 = PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.details.StoredMetaScreenSettingsPayload",
            this,
            5,
        ).apply {
            // Passing true marks each element optional in the descriptor, so any of the five may
            // be absent from the input.
            addElement("items", true)
            addElement("cinematicBackground", true)
            addElement("tvStyleLayout", true)
            addElement("episodeCardStyle", true)
            addElement("blur_unwatched_episodes", true)
        }

    /**
     * The entries line up with the descriptor indices, and only slot 0 is not a primitive
     * serializer.
     */
    override fun childSerializers(): Array<ag.c_2<*>> = arrayOf(
            StoredMetaScreenSettingsPayload.childSerializers[0].value,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            BooleanSerializer,
        )

    override fun deserialize(decoder: dg.c_2): StoredMetaScreenSettingsPayload {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = StoredMetaScreenSettingsPayload.childSerializers
        // index is a mask of the elements actually read: 1 items, 2 cinematicBackground, 4
        // tvStyleLayout, 8 episodeCardStyle, 16 blurUnwatchedEpisodes. Input holding only
        // cinematicBackground and episodeCardStyle ends with 2 or 8 = 10.
        var index = 0
        var items: List<*>? = null
        var cinematicBackground = false
        var tvStyleLayout = false
        var episodeCardStyle: String? = null
        var blurUnwatchedEpisodes = false
        var shouldContinue = true

        while (shouldContinue) {
            // The loop ends only on DECODE_DONE, and any index outside 0 to 4 throws
            // UnknownFieldException.
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The earlier items value is passed as the previous value, so a repeated items
                    // key is decoded with the first result at hand.
                    items = beginStructure.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value,
                        items,
                    ) as List<*>?
                    index = index or 1
                }

                1 -> {
                    cinematicBackground = beginStructure.decodeBooleanElement(descriptor, 1)
                    index = index or 2
                }

                2 -> {
                    tvStyleLayout = beginStructure.decodeBooleanElement(descriptor, 2)
                    index = index or 4
                }

                3 -> {
                    episodeCardStyle = beginStructure.decodeStringElement(descriptor, 3)
                    index = index or 8
                }

                4 -> {
                    blurUnwatchedEpisodes = beginStructure.decodeBooleanElement(descriptor, 4)
                    index = index or 16
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // endStructure runs after the loop, so the decoder finishes the structure before the
        // payload is built.
        beginStructure.endStructure(descriptor)
        return StoredMetaScreenSettingsPayload(
            seen = index,
            items = items,
            cinematicBackground = cinematicBackground,
            tvStyleLayout = tvStyleLayout,
            episodeCardStyle = episodeCardStyle,
            blurUnwatchedEpisodes = blurUnwatchedEpisodes,
        )
    }

    override fun serialize(encoder: dg.d_2, value: StoredMetaScreenSettingsPayload) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val serializers = StoredMetaScreenSettingsPayload.childSerializers
        // A field equal to its default is written only when shouldEncodeElementDefault asks for defaults. items is
        // compared with an empty list. episodeCardStyle is skipped only when it is "horizontal".
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.items != emptyList<Any?>()) {
            beginStructure.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value,
                value.items,
            )
        }
        // Example: when defaults are not requested, a cinematicBackground of false is left out,
        // and reading it back leaves bit 2 unset and the local false.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.cinematicBackground) {
            beginStructure.encodeBooleanElement(descriptor, 1, value.cinematicBackground)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.tvStyleLayout) {
            beginStructure.encodeBooleanElement(descriptor, 2, value.tvStyleLayout)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.episodeCardStyle != "horizontal") {
            beginStructure.encodeStringElement(descriptor, 3, value.episodeCardStyle)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.blurUnwatchedEpisodes) {
            beginStructure.encodeBooleanElement(descriptor, 4, value.blurUnwatchedEpisodes)
        }
        beginStructure.endStructure(descriptor)
    }

}
