/*
 * Returns TmdbEpisodeResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbEpisodeResponseCompanion {
    public final KSerializer serializer() {
        return TmdbEpisodeResponse.Companion.serializer();
    }
}
