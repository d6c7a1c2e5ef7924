/*
 * Returns TmdbVideoResult's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbVideoResultCompanion {
    public final KSerializer serializer() {
        return TmdbVideoResult.Companion.serializer();
    }
}
