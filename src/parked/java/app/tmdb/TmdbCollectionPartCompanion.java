package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbCollectionPartCompanion {
    /**
     * Every call returns the same TmdbCollectionPartSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbCollectionPartSerializer.INSTANCE;
    }
}
