package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The poster card style's stored JSON, which no file of the first commit holds: the five fields under their own
 * names, each optional; a missing one takes its default through the mask constructor.
 */
object StoredPosterCardStylePreferencesSerializer : KSerializer<StoredPosterCardStylePreferences> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.ui.StoredPosterCardStylePreferences") {
        element<Int>("widthDp", isOptional = true)
        element<Int>("heightDp", isOptional = true)
        element<Int>("cornerRadiusDp", isOptional = true)
        element<Boolean>("catalogLandscapeModeEnabled", isOptional = true)
        element<Boolean>("hideLabelsEnabled", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: StoredPosterCardStylePreferences) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.widthDp)
        encodeIntElement(descriptor, 1, value.heightDp)
        encodeIntElement(descriptor, 2, value.cornerRadiusDp)
        encodeBooleanElement(descriptor, 3, value.catalogLandscapeModeEnabled)
        encodeBooleanElement(descriptor, 4, value.hideLabelsEnabled)
    }

    override fun deserialize(decoder: Decoder): StoredPosterCardStylePreferences = decoder.decodeStructure(descriptor) {
        var mask = 0
        var width = 0
        var height = 0
        var radius = 0
        var landscape = false
        var hideLabels = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { width = decodeIntElement(descriptor, 0); mask = mask or 1 }
                1 -> { height = decodeIntElement(descriptor, 1); mask = mask or 2 }
                2 -> { radius = decodeIntElement(descriptor, 2); mask = mask or 4 }
                3 -> { landscape = decodeBooleanElement(descriptor, 3); mask = mask or 8 }
                4 -> { hideLabels = decodeBooleanElement(descriptor, 4); mask = mask or 16 }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        StoredPosterCardStylePreferences(mask, width, height, landscape, hideLabels, radius)
    }
}
