package app.collection;

import app.tmdb.TmdbPersonResponseSerializer;

public final class HeaderSerializerHolder {
    /**
     * Returns the shared INSTANCE, so callers share a single serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbPersonResponseSerializer.INSTANCE;
    }
}
