/*
 * Converts NotificationsSettingsPayload through a hand-written GeneratedSerializer with one
 * optional boolean element at index 0. deserialize starts from false and overwrites it only when
 * the key is read, while serialize leaves out the key while the flag is false unless defaults are
 * requested.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NotificationsSettingsPayloadSerializer :
    GeneratedSerializer<NotificationsSettingsPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.core.sync.NotificationsSettingsPayload"
    ) {
        element("episode_release_alerts_enabled", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    /**
     * Input {} yields NotificationsSettingsPayload(false), and
     * {"episode_release_alerts_enabled":true} yields true.
     */
    override fun deserialize(decoder: Decoder): NotificationsSettingsPayload {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var episodeReleaseAlertsEnabled = false
        var decoding = true
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    episodeReleaseAlertsEnabled = composite.decodeBooleanElement(descriptor, 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return NotificationsSettingsPayload(
            episodeReleaseAlertsEnabled
        )
    }

    /**
     * With a Json encoder not set to encode defaults, false is written as {} and true as
     * {"episode_release_alerts_enabled":true}; the reader turns both back into the same value.
     */
    override fun serialize(
        encoder: Encoder,
        value: NotificationsSettingsPayload
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.episodeReleaseAlertsEnabled) {
            composite.encodeBooleanElement(descriptor, 0, value.episodeReleaseAlertsEnabled)
        }
        composite.endStructure(descriptor)
    }
}
