package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbMovieReleaseDateCountryCompanion {
    /**
     * Every call returns the same TmdbMovieReleaseDateCountrySerializer.INSTANCE, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return TmdbMovieReleaseDateCountrySerializer.INSTANCE;
    }
}
