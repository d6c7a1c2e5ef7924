package app.collection;

public final class ListSerializerHolder {
    public final ag.c_2 serializer() {
        // Returns the shared INSTANCE, so every call yields one object.
        return TmdbCollectionResponseSerializer.INSTANCE;
    }
}
