package app.collection;

public final class DialogSerializerHolder {
    /**
     * Returns the shared INSTANCE; no new object per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbCollectionSearchResultSerializer.INSTANCE;
    }
}
