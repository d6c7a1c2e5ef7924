@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.settings

/**
 * Serializer for ContributionDto with four elements: name, avatar and profile as strings, and
 * total as an integer.
 */
object ContributionDtoSerializer : eg.f0_2<ContributionDto> {
    override fun childSerializers(): Array<ag.c_2<*>> {
        // The entries follow element indices 0 to 3 in the descriptor; reordering either list
        // pairs elements with the wrong serializers.
        return arrayOf<ag.c_2<*>>(
            bg.a_2.c(eg.t1_2.a),
            bg.a_2.c(eg.t1_2.a),
            bg.a_2.c(eg.t1_2.a),
            bg.a_2.c(eg.n0_2.a),
        )
    }

    /**
     * The serial name's package differs from this file's, and the four b calls must stay in index
     * order.
     */
    override val descriptor: cg.g_2 = eg.f1_2(
        "com.quatetix.app.features.settings.ContributionDto",
        this,
        4,
    ).apply {
        b(
            "name",
            true,
        )
        b(
            "avatar",
            true,
        )
        b(
            "profile",
            true,
        )
        b(
            "total",
            true,
        )
    }

    override fun deserialize(decoder: dg.c_2): ContributionDto {
        val serialDescriptor = descriptor
        val jsonDecoder = decoder.c(serialDescriptor)

        var name: String? = null
        var avatar: String? = null
        var profile: String? = null
        var total: Int? = null
        // Bit mask of the elements that were present in the input.
        var seen: Int = 0
        // Decoding stops when w returns -1; any index outside 0 to 3 throws ag.u_2.
        var reading: Int = 1

        do {
            val index = jsonDecoder.w(serialDescriptor)
            when (index) {
                -1 -> reading = 0

                0 -> {
                    name = jsonDecoder.y(
                        serialDescriptor,
                        0,
                        eg.t1_2.a,
                        name,
                    )
                    // The bits are name 1, avatar 2, profile 4 and total 8; for example, input
                    // with only name and total gives 9.
                    seen = seen or 1
                }

                1 -> {
                    avatar = jsonDecoder.y(
                        serialDescriptor,
                        1,
                        eg.t1_2.a,
                        avatar,
                    )
                    seen = seen or 2
                }

                2 -> {
                    profile = jsonDecoder.y(
                        serialDescriptor,
                        2,
                        eg.t1_2.a,
                        profile,
                    )
                    seen = seen or 4
                }

                3 -> {
                    total = jsonDecoder.y(
                        serialDescriptor,
                        3,
                        eg.n0_2.a,
                        total,
                    )
                    seen = seen or 8
                }

                else -> throw ag.u_2(index)
            }
        } while (reading != 0)

        jsonDecoder.b(serialDescriptor)
        // The mask comes first and total comes before name, unlike the element order.
        return ContributionDto(seen, total, name, avatar, profile)
    }

    override fun serialize(encoder: dg.d_2, value: ContributionDto) {
        val total = value.total
        val profile = value.profile
        val avatar = value.avatar
        val name = value.name

        val serialDescriptor = descriptor
        val output = encoder.c(serialDescriptor)

        // An element is written when r returns true or its value is non-null, so when r is false,
        // null fields are left out.
        if (output.r(serialDescriptor) || name != null) {
            output.j(
                serialDescriptor,
                0,
                eg.t1_2.a,
                name,
            )
        }

        if (output.r(serialDescriptor) || avatar != null) {
            output.j(
                serialDescriptor,
                1,
                eg.t1_2.a,
                avatar,
            )
        }

        if (output.r(serialDescriptor) || profile != null) {
            output.j(
                serialDescriptor,
                2,
                eg.t1_2.a,
                profile,
            )
        }

        if (output.r(serialDescriptor) || total != null) {
            output.j(
                serialDescriptor,
                3,
                eg.n0_2.a,
                total,
            )
        }

        output.b(serialDescriptor)
    }
}
