package app.collection

import app.tmdb.TmdbDiscoverResponse
import app.tmdb.TmdbNetworkDetailsResponseSerializer
import kotlinx.serialization.KSerializer

// The names under which this package's serializer holders (ImageSerializerHolder, ...) hand out the
// serializers of the TMDB and collection models; each is the model's own.
object TmdbDiscoverResponseSerializer : KSerializer<TmdbDiscoverResponse> by TmdbDiscoverResponse.serializer()
internal object TmdbNetworkResponseSerializer : KSerializer<app.tmdb.TmdbNetworkDetailsResponse> by TmdbNetworkDetailsResponseSerializer
object TmdbCollectionPartSerializer : KSerializer<TmdbCollectionPart> by TmdbCollectionPart.serializer()
object TmdbCompanySearchResponseSerializer : KSerializer<TmdbCompanySearchResponse> by TmdbCompanySearchResponse.serializer()
object SupabaseCollectionBlobSerializer : KSerializer<SupabaseCollectionBlob> by SupabaseCollectionBlob.serializer()
object TmdbCollectionSearchResponseSerializer :
    KSerializer<TmdbCollectionSearchResponse> by TmdbCollectionSearchResponse.serializer()
