/*
 * Returns TmdbDetailsResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbDetailsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbDetailsResponse.Companion.serializer();
    }
}
