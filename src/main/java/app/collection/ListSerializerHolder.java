package app.collection;

public final class ListSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared INSTANCE, so every call yields one object.
        return TmdbCollectionResponseSerializer.INSTANCE;
    }
}
