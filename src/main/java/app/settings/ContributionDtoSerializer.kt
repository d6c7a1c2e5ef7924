/*
 * Converts ContributionDto to and from a structured encoding with four optional, nullable
 * elements: name, avatar and profile as strings, and total as an integer. The descriptor fixes
 * their names and indices 0 to 3, and childSerializers, deserialize and serialize all rely on that
 * same order. Decoding accepts elements in any order the decoder reports and records which ones
 * appeared in a bit mask. Encoding writes an element only when it is non-null or the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.settings

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContributionDtoSerializer : eg.f0_2<ContributionDto> {
    /**
     * Serializers listed in descriptor index order, each made nullable so an explicit null is
     * accepted for any element.
     */
    override fun childSerializers(): Array<ag.c_2<*>> {
        return arrayOf<ag.c_2<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    /**
     * The count 4 must match the four addElement calls, and each true flag marks that element
     * optional, so input may omit any of them.
     */
    override val descriptor: cg.g_2 = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.settings.ContributionDto",
        this,
        4,
    ).apply {
        addElement(
            "name",
            true,
        )
        addElement(
            "avatar",
            true,
        )
        addElement(
            "profile",
            true,
        )
        addElement(
            "total",
            true,
        )
    }

    override fun deserialize(decoder: dg.c_2): ContributionDto {
        val serialDescriptor = descriptor
        val jsonDecoder = decoder.beginStructure(serialDescriptor)

        // Every field starts null, so an element absent from the input stays null when the object
        // is built.
        var name: String? = null
        var avatar: String? = null
        var profile: String? = null
        var total: Int? = null
        // Bit mask of the elements that were present in the input.
        var seen: Int = 0
        // Stays nonzero until DECODE_DONE sets it to 0. Any index other than 0 to 3 throws
        // UnknownFieldException.
        var reading: Int = 1

        do {
            val index = jsonDecoder.decodeElementIndex(serialDescriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = 0

                0 -> {
                    name = jsonDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        String.serializer(),
                        name,
                    )
                    // Bits 1, 2, 4 and 8 stand for indices 0 to 3. For example, input holding only
                    // name and total gives seen = 1 or 8 = 9.
                    seen = seen or 1
                }

                1 -> {
                    avatar = jsonDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        String.serializer(),
                        avatar,
                    )
                    seen = seen or 2
                }

                2 -> {
                    profile = jsonDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        String.serializer(),
                        profile,
                    )
                    seen = seen or 4
                }

                3 -> {
                    total = jsonDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        Int.serializer(),
                        total,
                    )
                    seen = seen or 8
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        } while (reading != 0)

        jsonDecoder.endStructure(serialDescriptor)
        // The mask is passed first, and total comes before name, so this argument order differs
        // from the element indices.
        return ContributionDto(seen, total, name, avatar, profile)
    }

    override fun serialize(encoder: dg.d_2, value: ContributionDto) {
        val total = value.total
        val profile = value.profile
        val avatar = value.avatar
        val name = value.name

        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)

        // A null element is skipped unless shouldEncodeElementDefault returns true for its index.
        // For example, a value with only avatar set writes just index 1 when defaults are not
        // requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            output.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                String.serializer(),
                name,
            )
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || avatar != null) {
            output.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                String.serializer(),
                avatar,
            )
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || profile != null) {
            output.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                String.serializer(),
                profile,
            )
        }

        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || total != null) {
            output.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                Int.serializer(),
                total,
            )
        }

        output.endStructure(serialDescriptor)
    }
}
