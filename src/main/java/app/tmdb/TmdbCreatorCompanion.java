/*
 * Returns the KSerializer for TmdbCreator by delegating to that class's companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbCreatorCompanion {
    public final KSerializer serializer() {
        return TmdbCreator.Companion.serializer();
    }
}
