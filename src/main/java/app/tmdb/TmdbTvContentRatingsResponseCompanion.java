/*
 * Returns the KSerializer for TmdbTvContentRatingsResponse by delegating to that class's own
 * companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbTvContentRatingsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbTvContentRatingsResponse.Companion.serializer();
    }
}
