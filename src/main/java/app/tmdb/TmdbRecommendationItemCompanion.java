/*
 * Returns TmdbRecommendationItem's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbRecommendationItemCompanion {
    public final KSerializer serializer() {
        return TmdbRecommendationItem.Companion.serializer();
    }
}
