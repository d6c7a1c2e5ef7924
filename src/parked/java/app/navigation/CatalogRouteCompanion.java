package app.navigation;

public final class CatalogRouteCompanion {
    public final ag.c_2 serializer() {
        // Returns the shared CatalogRouteSerializer.instance, the same object on every call.
        return CatalogRouteSerializer.instance;
    }
}
