/*
 * Returns TmdbDiscoverResult's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbDiscoverResultCompanion {
    public final KSerializer serializer() {
        return TmdbDiscoverResult.Companion.serializer();
    }
}
