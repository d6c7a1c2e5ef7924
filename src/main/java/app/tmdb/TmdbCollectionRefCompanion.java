/*
 * Returns the single TmdbCollectionRefSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCollectionRefCompanion {
    public final KSerializer serializer() {
        return TmdbCollectionRefSerializer.INSTANCE;
    }
}
