/*
 * Returns the single ReleaseDateSerializer instance as the KSerializer for release dates.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbReleaseDateCompanion {
    public final KSerializer serializer() {
        return ReleaseDateSerializer.INSTANCE;
    }
}
