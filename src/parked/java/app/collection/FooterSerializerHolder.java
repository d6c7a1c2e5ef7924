package app.collection;

public final class FooterSerializerHolder {
    /**
     * Returns the shared INSTANCE, the same object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbListItemSerializer.INSTANCE;
    }
}
