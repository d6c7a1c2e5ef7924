/*
 * Converts TmdbCrewMember to and from any kotlinx.serialization format by hand, using a
 * four-element descriptor whose id, name, job and profile_path entries are all optional and
 * nullable. Decoding reads elements into local slots in whatever order the decoder yields them,
 * then builds the member at the end. Encoding writes each property back under the same index. The
 * descriptor, child serializers, deserialize and serialize must all keep the same index-to-field
 * mapping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TmdbCrewMemberSerializer : GeneratedSerializer<TmdbCrewMember> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.tmdb.TmdbCrewMember", this, 4
    ).also { d ->
        d.addElement("id", true)
        d.addElement("name", true)
        d.addElement("job", true)
        d.addElement("profile_path", true)
    }

    /**
     * The order here matches descriptor indices 0 to 3, and all four are nullable, so explicit
     * nulls in the input are accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TmdbCrewMember {
        val input = decoder.beginStructure(descriptor)
        // Each slot starts null, and any element missing from the input keeps that value.
        var slot0: Int? = null
        var slot1: String? = null
        var slot2: String? = null
        var slot3: String? = null

        var more = true
        while (more) {
            // Indices arrive in input order, not declaration order. For a repeated key, the slot's
            // earlier value is passed in as the previous value and the later value is stored.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> more = false
                0 -> slot0 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), slot0)
                1 -> slot1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slot1)
                2 -> slot2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), slot2)
                3 -> slot3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), slot3)
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must run after the loop so the decoder closes the object before the member
        // is built.
        input.endStructure(descriptor)
        return TmdbCrewMember(
            id = slot0,
            name = slot1,
            job = slot2,
            profilePath = slot3
        )
    }

    override fun serialize(encoder: Encoder, value: TmdbCrewMember) {
        val output = encoder.beginStructure(descriptor)
        // A null property is skipped unless the format asks for defaults to be encoded. For
        // example, a member with only job = "Editing" set emits just the job element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.job != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.job)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.profilePath != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.profilePath)
        }
        output.endStructure(descriptor)
    }
}
