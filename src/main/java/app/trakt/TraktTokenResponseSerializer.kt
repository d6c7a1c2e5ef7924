/*
 * A kotlinx.serialization serializer for TraktTokenResponse with five required elements at fixed
 * indices: access_token, refresh_token, token_type, expires_in and created_at. The descriptor,
 * childSerializers, deserialize and serialize all rely on that same 0–4 order. Decoding fills
 * locals in whatever order the format reports the elements and sets one bit per element in a mask.
 * It then passes the mask and the values to the constructor. Encoding always writes all five
 * elements.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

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
internal object TraktTokenResponseSerializer : GeneratedSerializer<TraktTokenResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.features.trakt.TraktTokenResponse"
    ) {
        element("access_token", String.serializer().descriptor, isOptional = false)
        element("refresh_token", String.serializer().descriptor, isOptional = false)
        element("token_type", String.serializer().descriptor, isOptional = false)
        element("expires_in", Int.serializer().descriptor, isOptional = false)
        element("created_at", Long.serializer().descriptor, isOptional = false)
    }

    /**
     * This array has to list serializers in the same order as the descriptor elements above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Long.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TraktTokenResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // The strings start as null and the numbers at 0 until their element is read; input
        // without created_at ends with a mask of 0x0F and createdAt still 0L.
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var decoding = true
        var bitMask = 0
        var expiresIn = 0
        var createdAt = 0L

        while (decoding) {
            // Any index outside 0–4 throws UnknownFieldException instead of being skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    accessToken = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    refreshToken = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x02
                }
                2 -> {
                    tokenType = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x04
                }
                3 -> {
                    expiresIn = composite.decodeIntElement(descriptor, 3)
                    bitMask = bitMask or 0x08
                }
                4 -> {
                    createdAt = composite.decodeLongElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The constructor takes its arguments in a different order from the descriptor: the mask,
        // expiresIn, createdAt, then the three strings.
        return TraktTokenResponse(bitMask, expiresIn, createdAt, accessToken, refreshToken, tokenType)
    }

    override fun serialize(encoder: Encoder, value: TraktTokenResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // There is no shouldEncodeElementDefault check here, so every field is written in index
        // order whatever its value.
        composite.encodeStringElement(descriptor, 0, value.accessToken)
        composite.encodeStringElement(descriptor, 1, value.refreshToken)
        composite.encodeStringElement(descriptor, 2, value.tokenType)
        composite.encodeIntElement(descriptor, 3, value.expiresIn)
        composite.encodeLongElement(descriptor, 4, value.createdAt)
        composite.endStructure(descriptor)
    }
}
