package app.collection;

public final class MenuSerializerHolder {
    public final ag.c_2 serializer() {
        // Returns the shared INSTANCE rather than a fresh serializer.
        return TmdbCompanySearchResultSerializer.INSTANCE;
    }
}
