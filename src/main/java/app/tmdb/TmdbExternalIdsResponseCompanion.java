/*
 * Returns the single TmdbExternalIdsResponseSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbExternalIdsResponseCompanion {
    public final KSerializer serializer() {
        return TmdbExternalIdsResponseSerializer.INSTANCE;
    }
}
