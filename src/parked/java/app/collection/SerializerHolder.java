package app.collection;

public final class SerializerHolder {
    /**
     * This always returns the single shared INSTANCE object.
     */
    public final ag.c_2 serializer() {
        return TmdbNetworkResponseSerializer.INSTANCE;
    }
}
