package app.privavia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The provider default is only for constructor calls. RatingRequestSerializer rejects input
 * without "provider".
 */
@Serializable(with = RatingRequestSerializer::class)
data class RatingRequest(
    val ids: List<String>,
    val provider: String = "imdb",
) {
    /**
     * Index i must match descriptor element i in RatingRequestSerializer. With PUBLICATION,
     * concurrent first use may build more than one list serializer, but all callers get the single
     * stored one.
     */
    companion object {
        // Element serializers, created on first use; null where a built-in one is used directly.
        val serializers: Array<Lazy<KSerializer<List<String>>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
        )
    }
}
