package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbFindResponseCompanion {
    /**
     * Every call returns the same TmdbFindResponseSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbFindResponseSerializer.INSTANCE;
    }
}
