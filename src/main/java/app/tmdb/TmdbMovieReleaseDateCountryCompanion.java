/*
 * Returns the KSerializer for TmdbMovieReleaseDateCountry by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbMovieReleaseDateCountryCompanion {
    public final KSerializer serializer() {
        return TmdbMovieReleaseDateCountry.Companion.serializer();
    }
}
