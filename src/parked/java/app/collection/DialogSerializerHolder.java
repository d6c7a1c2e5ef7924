package app.collection;

public final class DialogSerializerHolder {
    /**
     * Returns the shared INSTANCE; no new object per call.
     */
    public final ag.c_2 serializer() {
        return TmdbCollectionSearchResultSerializer.INSTANCE;
    }
}
