package app.collection;

public final class TagSerializerHolder2 {
    /**
     * Returns the shared INSTANCE; the same object comes back every call.
     */
    public final ag.c_2 serializer() {
        return TmdbCollectionPartSerializer.INSTANCE;
    }
}
