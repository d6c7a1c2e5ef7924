package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbDiscoverResponseCompanion {
    /**
     * Every call returns the same TmdbDiscoverResponseSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbDiscoverResponseSerializer.INSTANCE;
    }
}
