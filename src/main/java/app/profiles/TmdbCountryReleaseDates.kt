/*
 * Holds a country string and a release_dates list that is decoded through TmdbReleaseDate's
 * serializer. The companion's two-slot lazySerializers array leaves slot 0 null, because the
 * country element uses the built-in string serializer. Slot 1 holds the list serializer.
 */
package app.profiles

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TmdbCountryReleaseDatesSerializer::class)
data class TmdbCountryReleaseDates(
  @SerialName("iso_3166_1") val country: String = "",
  @SerialName("release_dates") val releaseDates: List<*> = emptyList<Any?>(),
) {
  companion object {
    internal val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>?>(2).also { arr ->
      arr[0x1] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbReleaseDate.serializer()) }
    }
  }
}
