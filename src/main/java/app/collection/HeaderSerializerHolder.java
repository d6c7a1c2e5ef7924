/*
 * Returns the TmdbPersonResponseSerializer.INSTANCE singleton, from the app.tmdb package, through
 * serializer(); the class holds no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;
import app.tmdb.TmdbPersonResponseSerializer;

public final class HeaderSerializerHolder {
    public final KSerializer serializer() {
        return TmdbPersonResponseSerializer.INSTANCE;
    }
}
