/*
 * Converts a TraktAuthorizationCodeRequest to and from a five-field structure by hand, in the form
 * the serialization plugin would generate. The descriptor fixes each field's serial name and
 * index, and serialize and deserialize both address fields by those same indices, so all three
 * must stay in step. The four credential fields are required, while grant_type is optional and
 * falls back to "authorization_code".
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

object TraktAuthorizationCodeRequestSerializer : GeneratedSerializer<TraktAuthorizationCodeRequest> {
    /**
     * Element order defines the indices 0 to 4 used below, and only grant_type (index 4) is marked
     * optional, so input may leave it out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktAuthorizationCodeRequest", this, 5).apply {
            addElement("code", false)
            addElement("client_id", false)
            addElement("client_secret", false)
            addElement("redirect_uri", false)
            addElement("grant_type", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // One String serializer per element, in descriptor order, because all five fields are
        // non-null strings.
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: TraktAuthorizationCodeRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.code)
        output.encodeStringElement(descriptor, 1, value.clientId)
        output.encodeStringElement(descriptor, 2, value.clientSecret)
        output.encodeStringElement(descriptor, 3, value.redirectUri)
        // grant_type is written only when the format asks for defaults or the value differs from
        // the default; e.g. "refresh_token" is written, while "authorization_code" is dropped by a
        // format that omits defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.grantType != "authorization_code") {
            output.encodeStringElement(descriptor, 4, value.grantType)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TraktAuthorizationCodeRequest {
        val input = decoder.beginStructure(descriptor)
        var code: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var redirectUri: String? = null
        var grantType: String? = null
        var done = false

        // Reads elements in whatever order the input gives them until DECODE_DONE; a repeated key
        // overwrites the earlier value, and an index outside 0 to 4 throws UnknownFieldException.
        while (!done) {
            when (val field = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> code = input.decodeStringElement(descriptor, 0)
                1 -> clientId = input.decodeStringElement(descriptor, 1)
                2 -> clientSecret = input.decodeStringElement(descriptor, 2)
                3 -> redirectUri = input.decodeStringElement(descriptor, 3)
                4 -> grantType = input.decodeStringElement(descriptor, 4)
                else -> throw UnknownFieldException(field)
            }
        }

        input.endStructure(descriptor)
        // checkNotNull throws IllegalStateException when a required field never appeared; a
        // missing grant_type becomes "authorization_code", the same value serialize may omit.
        return TraktAuthorizationCodeRequest(
            code = checkNotNull(code),
            clientId = checkNotNull(clientId),
            clientSecret = checkNotNull(clientSecret),
            redirectUri = checkNotNull(redirectUri),
            grantType = grantType ?: "authorization_code",
        )
    }
}
