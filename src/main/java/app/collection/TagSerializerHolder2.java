/*
 * Returns the TmdbCollectionPartSerializer.INSTANCE singleton, from the app.tmdb package, through
 * serializer(); no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;
import app.tmdb.TmdbCollectionPartSerializer;

public final class TagSerializerHolder2 {
    public final KSerializer serializer() {
        return TmdbCollectionPartSerializer.INSTANCE;
    }
}
