/*
 * Returns the single TmdbTvContentRatingSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbTvContentRatingCompanion {
    public final KSerializer serializer() {
        return TmdbTvContentRatingSerializer.INSTANCE;
    }
}
