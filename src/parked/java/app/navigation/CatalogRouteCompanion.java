package app.navigation;

public final class CatalogRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared CatalogRouteSerializer.instance, the same object on every call.
        return CatalogRouteSerializer.instance;
    }
}
