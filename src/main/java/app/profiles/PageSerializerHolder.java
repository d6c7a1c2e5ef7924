/*
 * Returns the serializer from TmdbReleaseDate's companion object as a raw KSerializer.
 */
package app.profiles;

import kotlinx.serialization.KSerializer;

public final class PageSerializerHolder {
    public final KSerializer serializer() {
        return TmdbReleaseDate.Companion.serializer();
    }
}
