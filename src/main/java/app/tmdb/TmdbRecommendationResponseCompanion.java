/*
 * Returns the KSerializer for TmdbRecommendationResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbRecommendationResponseCompanion {
    public final KSerializer serializer() {
        return TmdbRecommendationResponse.Companion.serializer();
    }
}
