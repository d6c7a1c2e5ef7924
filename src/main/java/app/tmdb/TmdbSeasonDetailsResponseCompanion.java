/*
 * Returns the KSerializer for TmdbSeasonDetailsResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbSeasonDetailsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbSeasonDetailsResponse.Companion.serializer();
    }
}
