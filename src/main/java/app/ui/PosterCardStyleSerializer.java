/*
 * Hands out the serializer instance for stored poster card style preferences.
 */
package app.ui;

public final class PosterCardStyleSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredPosterCardStylePreferencesSerializer.INSTANCE;
    }
}
