package app.collection;

public final class TagSerializerHolder2 {
    /**
     * Returns the shared INSTANCE; the same object comes back every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbCollectionPartSerializer.INSTANCE;
    }
}
