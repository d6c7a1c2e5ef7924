package app.collection;

public final class ImageSerializerHolder {
    public final ag.c_2 serializer() {
        // Returns the shared INSTANCE, so no serializer is created per call.
        return TmdbDiscoverResponseSerializer.INSTANCE;
    }
}
