/*
 * Converts SettingsBlobResponse through a hand-written GeneratedSerializer with three optional
 * elements, indexed 0 to 2 in descriptor order. deserialize fills locals that start at the class
 * defaults and builds the response once the input ends. serialize leaves out a profile id of 0 and
 * null fields unless defaults are requested.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class)
internal object SettingsBlobResponseSerializer : GeneratedSerializer<SettingsBlobResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.core.sync.SettingsBlobResponse"
    ) {
        element("profile_id", Int.serializer().descriptor, isOptional = true)
        // The nullable descriptors allow an explicit JSON null for these two keys, as well as
        // their absence.
        element("settings_json", JsonObject.serializer().nullable.descriptor, isOptional = true)
        element("updated_at", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Order must stay aligned with the descriptor: an Int serializer followed by two nullable
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            JsonObject.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Locals begin at the class defaults, so a missing key gives the same result as an explicit
     * null for either nullable key. For {"profile_id":7} the response is profile 7 with null
     * settingsJson and updatedAt.
     */
    override fun deserialize(decoder: Decoder): SettingsBlobResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var profileId = 0
        var settingsJson: JsonObject? = null
        var updatedAt: String? = null
        var decoding = true
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    profileId = composite.decodeIntElement(descriptor, 0)
                }
                1 -> {
                    settingsJson = composite.decodeNullableSerializableElement(descriptor, 1, JsonObject.serializer(), settingsJson)
                }
                2 -> {
                    updatedAt = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), updatedAt)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SettingsBlobResponse(
            profileId,
            settingsJson,
            updatedAt
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SettingsBlobResponse
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // profileId is omitted only when it equals 0, so an id of 0 is not written unless defaults
        // are requested, and it reads back as 0 either way.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.profileId != 0) {
            composite.encodeIntElement(descriptor, 0, value.profileId)
        }
        // When defaults are requested, a null value is still written as an explicit null through
        // encodeNullableSerializableElement.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.settingsJson != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, JsonObject.serializer(), value.settingsJson)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.updatedAt)
        }
        composite.endStructure(descriptor)
    }
}
