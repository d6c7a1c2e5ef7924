/*
 * Returns TmdbImagesResponse's KSerializer by delegating to that class's own companion.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbImagesResponseCompanion {
    public final KSerializer serializer() {
        return TmdbImagesResponse.Companion.serializer();
    }
}
