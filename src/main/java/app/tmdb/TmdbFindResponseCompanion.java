/*
 * Returns TmdbFindResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbFindResponseCompanion {
    public final KSerializer serializer() {
        return TmdbFindResponse.Companion.serializer();
    }
}
