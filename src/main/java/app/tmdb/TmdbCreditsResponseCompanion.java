/*
 * Returns TmdbCreditsResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCreditsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbCreditsResponse.Companion.serializer();
    }
}
