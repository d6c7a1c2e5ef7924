package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbVideoResultCompanion {
    /**
     * Every call returns the same TmdbVideoResultSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbVideoResultSerializer.INSTANCE;
    }
}
