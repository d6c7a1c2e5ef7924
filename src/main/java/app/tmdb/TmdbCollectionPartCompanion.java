/*
 * Returns the single TmdbCollectionPartSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCollectionPartCompanion {
    public final KSerializer serializer() {
        return TmdbCollectionPartSerializer.INSTANCE;
    }
}
