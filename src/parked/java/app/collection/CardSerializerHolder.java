package app.collection;

public final class CardSerializerHolder {
    /**
     * Returns the shared INSTANCE, so all callers get one serializer.
     */
    public final ag.c_2 serializer() {
        return CollectionSourceSerializer.INSTANCE;
    }
}
