package app.privavia

import kotlinx.serialization.Serializable

/** One title's rating in a [RatingResponse]; null when the provider has none. */
@Serializable(with = RatingItemSerializer::class)
data class RatingItem(val rating: Double? = null)
