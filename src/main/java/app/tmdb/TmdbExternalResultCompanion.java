/*
 * Returns the single TmdbExternalResultSerializer instance as the KSerializer for
 * TmdbExternalResult.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbExternalResultCompanion {

    public final KSerializer serializer() {
        return TmdbExternalResultSerializer.INSTANCE;
    }
}
