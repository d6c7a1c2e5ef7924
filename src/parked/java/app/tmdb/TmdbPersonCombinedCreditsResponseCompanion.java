package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbPersonCombinedCreditsResponseCompanion {
    /**
     * Every call returns the same PersonCombinedCreditsResponseSerializer.INSTANCE, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return PersonCombinedCreditsResponseSerializer.INSTANCE;
    }
}
