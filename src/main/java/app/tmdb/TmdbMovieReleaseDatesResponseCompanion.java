/*
 * Returns the KSerializer for TmdbMovieReleaseDatesResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbMovieReleaseDatesResponseCompanion {

    public final KSerializer serializer() {
        return TmdbMovieReleaseDatesResponse.Companion.serializer();
    }
}
