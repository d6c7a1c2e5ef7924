package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbProductionCountryCompanion {

    /**
     * Every call returns the same TmdbProductionCountrySerializer.INSTANCE, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return TmdbProductionCountrySerializer.INSTANCE;
    }
}
