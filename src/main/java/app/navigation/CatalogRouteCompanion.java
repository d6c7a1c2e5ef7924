package app.navigation;

public final class CatalogRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared CatalogRouteSerializer.INSTANCE, the same object on every call.
        return CatalogRouteSerializer.INSTANCE;
    }
}
