/*
 * Returns the serializer built by TmdbDiscoverResponse's companion, from the app.tmdb package,
 * through serializer(); no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;
import app.tmdb.TmdbDiscoverResponse;

public final class ImageSerializerHolder {
    public final KSerializer serializer() {
        return TmdbDiscoverResponse.Companion.serializer();
    }
}
