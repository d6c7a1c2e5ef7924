/*
 * Returns the single TmdbPersonResponseSerializer instance as the type's KSerializer.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbPersonResponseCompanion {
    public final KSerializer serializer() {
        return TmdbPersonResponseSerializer.INSTANCE;
    }
}
