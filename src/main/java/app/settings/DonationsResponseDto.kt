package app.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The donations list as the server answers it. */
@Serializable(with = DonationsResponseDtoSerializer::class)
internal data class DonationsResponseDto(
    val donations: List<DonationDto> = emptyList(),
) {
    /** Built by [DonationsResponseDtoSerializer]; bit 0 of [seen] is set when the list was read. */
    constructor(seen: Int, donations: List<*>?) :
        this(if ((seen and 1) == 0) emptyList() else donations!!.map { it as DonationDto })

    companion object {
        /** The element serializers by descriptor index, created on first use; [DonationsResponseDtoSerializer] reads them. */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DonationDtoSerializer) })
    }
}
