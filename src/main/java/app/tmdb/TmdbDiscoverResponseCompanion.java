/*
 * Returns TmdbDiscoverResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbDiscoverResponseCompanion {
    public final KSerializer serializer() {
        return TmdbDiscoverResponse.Companion.serializer();
    }
}
