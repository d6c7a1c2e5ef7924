package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbNamedItemCompanion {
    /**
     * Every call returns the same TmdbNamedItemSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbNamedItemSerializer.INSTANCE;
    }
}
