package app.collection;

public final class MenuSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared INSTANCE rather than a fresh serializer.
        return TmdbCompanySearchResultSerializer.INSTANCE;
    }
}
