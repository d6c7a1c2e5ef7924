/*
 * Returns TmdbVideosResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbVideosResponseCompanion {
    public final KSerializer serializer() {
        return TmdbVideosResponse.Companion.serializer();
    }
}
