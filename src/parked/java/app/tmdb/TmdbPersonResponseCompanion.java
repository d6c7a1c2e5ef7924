package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbPersonResponseCompanion {
    /**
     * Every call returns the same TmdbPersonResponseSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbPersonResponseSerializer.INSTANCE;
    }
}
