package app.collection;

public final class ThemeSerializerHolder {
    /**
     * Returns the shared INSTANCE instead of building a new serializer.
     */
    public final ag.c_2 serializer() {
        return TmdbCompanySearchResponseSerializer.INSTANCE;
    }
}
