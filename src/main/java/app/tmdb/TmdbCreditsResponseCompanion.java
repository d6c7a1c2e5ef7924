package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCreditsResponseCompanion {
    /**
     * Every call returns the same TmdbCreditsResponseSerializer.INSTANCE, never a new serializer.
     */
    public final KSerializer serializer() {
        return TmdbCreditsResponseSerializer.INSTANCE;
    }
}
