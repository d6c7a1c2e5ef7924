/*
 * Models a rating response as a list of RatingItem entries, empty by default. Its list serializer
 * is built once, on first use, and RatingResponseSerializer reuses it.
 */
package app.privavia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = RatingResponseSerializer::class)
data class RatingResponse(
    val ratings: List<RatingItem> = emptyList(),
) {
    companion object {
        // Element serializers, created on first use.
        val serializers: Array<Lazy<KSerializer<List<RatingItem>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RatingItemSerializer) },
        )
    }
}
