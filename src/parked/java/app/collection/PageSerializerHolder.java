package app.collection;

public final class PageSerializerHolder {
    /**
     * Returns the shared INSTANCE; no serializer is built per call.
     */
    public final ag.c_2 serializer() {
        return CollectionCatalogSourceSerializer.INSTANCE;
    }
}
