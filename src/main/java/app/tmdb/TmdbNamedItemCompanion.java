/*
 * Returns TmdbNamedItem's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbNamedItemCompanion {
    public final KSerializer serializer() {
        return TmdbNamedItem.Companion.serializer();
    }
}
