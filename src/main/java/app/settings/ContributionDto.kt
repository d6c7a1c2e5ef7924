package app.settings

import kotlinx.serialization.Serializable

/** One contributor of the top-donors response, as ContributionDtoSerializer reads and writes it. */
@Serializable(with = ContributionDtoSerializer::class)
data class ContributionDto(
    val name: String? = null,
    val avatar: String? = null,
    val profile: String? = null,
    val total: Int? = null,
) {
    /** The serializer's form: the mask of the elements read first, then total before the strings. */
    constructor(seen: Int, total: Int?, name: String?, avatar: String?, profile: String?) : this(name, avatar, profile, total)
}
