package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbCreditsResponseCompanion {
    /**
     * Every call returns the same TmdbCreditsResponseSerializer.instance, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbCreditsResponseSerializer.instance;
    }
}
