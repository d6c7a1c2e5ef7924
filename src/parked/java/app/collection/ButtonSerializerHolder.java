package app.collection;

public final class ButtonSerializerHolder {
    public final ag.c_2 serializer() {
        // Returns the shared INSTANCE; every call gets the same serializer.
        return TmdbCollectionSearchResponseSerializer.INSTANCE;
    }
}
