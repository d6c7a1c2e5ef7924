/*
 * Wraps a results list of TmdbContentRating that is empty when absent. The companion holds the
 * list serializer lazily, so TmdbContentRatingsResponseSerializer builds it once on first use.
 */
package app.profiles

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TmdbContentRatingsResponseSerializer::class)
data class TmdbContentRatingsResponse(
  val results: List<TmdbContentRating> = emptyList(),
) {
  companion object {
    internal val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbContentRating.serializer()) },
    )
  }
}
