package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbRecommendationItemCompanion {
    /**
     * Every call returns the same TmdbRecommendationItemSerializer.INSTANCE, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return TmdbRecommendationItemSerializer.INSTANCE;
    }
}
