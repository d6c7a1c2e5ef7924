package app.tmdb

import kotlinx.serialization.KSerializer

// The names under which this package's serializer companions (TmdbCastMemberCompanion, ...) hand out the
// serializers of the TMDB models; each is the model's own.
object TmdbCastMemberSerializer : KSerializer<TmdbCastMember> by TmdbCastMember.serializer()
object TmdbCompanySerializer : KSerializer<TmdbCompany> by TmdbCompany.serializer()
internal object TmdbCreatorSerializer : KSerializer<TmdbCreator> by TmdbCreator.serializer()
internal object TmdbDetailsResponseSerializer : KSerializer<TmdbDetailsResponse> by TmdbDetailsResponse.serializer()
internal object TmdbEpisodeResponseSerializer : KSerializer<TmdbEpisodeResponse> by TmdbEpisodeResponse.serializer()
object TmdbFindResponseSerializer : KSerializer<TmdbFindResponse> by TmdbFindResponse.serializer()
object ImageSerializer : KSerializer<TmdbImage> by TmdbImage.serializer()
internal object TmdbMovieReleaseDateCountrySerializer :
    KSerializer<TmdbMovieReleaseDateCountry> by TmdbMovieReleaseDateCountry.serializer()
internal object TmdbMovieReleaseDatesResponseSerializer :
    KSerializer<TmdbMovieReleaseDatesResponse> by TmdbMovieReleaseDatesResponse.serializer()
object TmdbRecommendationItemSerializer : KSerializer<TmdbRecommendationItem> by TmdbRecommendationItem.serializer()
internal object ReleaseDateSerializer : KSerializer<TmdbReleaseDate> by TmdbReleaseDate.serializer()
object TmdbVideoResultSerializer : KSerializer<TmdbVideoResult> by TmdbVideoResult.serializer()
