package app.profiles

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * An absent results field decodes to an empty list instead of failing.
 */
@Serializable
data class TmdbReleaseDatesResponse(val results: List<TmdbReleaseCountry> = emptyList()) {
    companion object {
        /** The results list's serializer, created on first use; [TmdbReleaseDatesResponseSerializer] reads it. */
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbCountryReleaseDatesSerializer) })
    }
}
