package app.collection;

import serialization.impl.KSerializer;

public final class CollectionSerializerHolder {
    /**
     * Always returns the shared SupabaseCollectionBlobSerializer instance; no new serializer is
     * built.
     */
    public final KSerializer serializer() {
        return SupabaseCollectionBlobSerializer.INSTANCE;
    }
}
