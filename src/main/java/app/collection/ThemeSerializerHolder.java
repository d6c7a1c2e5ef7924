package app.collection;

public final class ThemeSerializerHolder {
    /**
     * Returns the shared INSTANCE instead of building a new serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbCompanySearchResponseSerializer.INSTANCE;
    }
}
