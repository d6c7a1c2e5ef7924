/*
 * Returns the KSerializer for TmdbNetworkDetailsResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbNetworkDetailsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbNetworkDetailsResponse.Companion.serializer();
    }
}
