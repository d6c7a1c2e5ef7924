package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbTvContentRatingCompanion {
    /**
     * Every call returns the same TmdbTvContentRatingSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbTvContentRatingSerializer.INSTANCE;
    }
}
