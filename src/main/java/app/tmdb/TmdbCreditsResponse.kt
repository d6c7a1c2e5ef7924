/*
 * Models the TMDB credits payload as two lists, cast and crew, each defaulting to empty when the
 * key is absent, with the list serializers kept in the companion by index.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable

internal data class TmdbCreditsResponse(

    val cast: List<TmdbCastMember> = emptyList(),

    val crew: List<TmdbCrewMember> = emptyList()

) {
    /** The cast and crew lists' serializers, created on first use; [TmdbCreditsResponseSerializer] reads them. */
    companion object {
        /**
         * Index 0 holds the cast list serializer and index 1 the crew one, the same order as the
         * constructor fields.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbCastMember.serializer()) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbCrewMember.serializer()) },
        )
    }
}
