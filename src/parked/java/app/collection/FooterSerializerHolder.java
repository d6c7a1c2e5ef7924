package app.collection;

public final class FooterSerializerHolder {
    /**
     * Returns the shared INSTANCE, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return TmdbListItemSerializer.INSTANCE;
    }
}
