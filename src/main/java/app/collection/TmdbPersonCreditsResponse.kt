package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A person's TMDB credits: cast and crew, either missing or null when the answer leaves it out. */
@Serializable(with = TmdbPersonCreditsResponseSerializer::class)
data class TmdbPersonCreditsResponse(
    val cast: List<TmdbPersonCreditCast>? = null,
    val crew: List<TmdbPersonCreditCrew>? = null,
) {
    companion object {
        /** The lists' serializers by element index (0 cast, 1 crew), as the serializer reads them. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<Lazy<KSerializer<List<Any?>>>> = arrayOf(
            lazy { ListSerializer(TmdbPersonCreditCastSerializer) as KSerializer<List<Any?>> },
            lazy { ListSerializer(TmdbPersonCreditCrew.serializer()) as KSerializer<List<Any?>> },
        )
    }
}
