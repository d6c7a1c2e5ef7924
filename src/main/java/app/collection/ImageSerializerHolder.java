package app.collection;

public final class ImageSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared INSTANCE, so no serializer is created per call.
        return TmdbDiscoverResponseSerializer.INSTANCE;
    }
}
