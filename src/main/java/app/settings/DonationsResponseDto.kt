package app.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The donations response; a missing "donations" key decodes to an empty list. */
@Serializable(with = DonationsResponseDtoSerializer::class)
data class DonationsResponseDto(val donations: List<DonationDto> = emptyList()) {
    /** The serializer's form: bit 0 of [seen] tells whether donations was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, donations: List<*>?) : this(if (seen and 1 != 0) donations as List<DonationDto> else emptyList())

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(DonationDto.serializer()) })
    }
}
