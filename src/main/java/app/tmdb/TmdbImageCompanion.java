/*
 * Returns the single ImageSerializer instance as the KSerializer for images.
 */
package app.tmdb;

import kotlinx.serialization.KSerializer;

public final class TmdbImageCompanion {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
