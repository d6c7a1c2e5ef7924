package app.collection;

public final class HeaderSerializerHolder {
    /**
     * Returns the shared INSTANCE, so callers share a single serializer.
     */
    public final ag.c_2 serializer() {
        return TmdbPersonResponseSerializer.INSTANCE;
    }
}
