package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbExternalIdsResponseCompanion {
    /**
     * Every call returns the same TmdbExternalIdsResponseSerializer.instance, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return TmdbExternalIdsResponseSerializer.instance;
    }
}
