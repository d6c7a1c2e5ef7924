/*
 * Encodes and decodes TraktRevokeRequest as three required strings: token, client_id and
 * client_secret. The descriptor gives each its index, and serialize writes them in that order,
 * while deserialize accepts them in any order. Decoding fails unless all three are present.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktRevokeRequestSerializer : GeneratedSerializer<TraktRevokeRequest> {
    /**
     * None of the elements is optional, so every key must appear in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktRevokeRequest", this, 3).apply {
            addElement("token", false)
            addElement("client_id", false)
            addElement("client_secret", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: TraktRevokeRequest) {
        val output = encoder.beginStructure(descriptor)
        // Fields are always written, in index order, since none has a default to skip.
        output.encodeStringElement(descriptor, 0, value.token)
        output.encodeStringElement(descriptor, 1, value.clientId)
        output.encodeStringElement(descriptor, 2, value.clientSecret)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TraktRevokeRequest {
        val input = decoder.beginStructure(descriptor)
        var token: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var done = false

        // Reads until DECODE_DONE; a repeated key overwrites the earlier value, and any index
        // outside 0 to 2 throws UnknownFieldException.
        while (!done) {
            when (val field = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> token = input.decodeStringElement(descriptor, 0)
                1 -> clientId = input.decodeStringElement(descriptor, 1)
                2 -> clientSecret = input.decodeStringElement(descriptor, 2)
                else -> throw UnknownFieldException(field)
            }
        }

        input.endStructure(descriptor)
        // checkNotNull throws IllegalStateException if any of the three keys was absent from the
        // input.
        return TraktRevokeRequest(
            token = checkNotNull(token),
            clientId = checkNotNull(clientId),
            clientSecret = checkNotNull(clientSecret),
        )
    }
}
