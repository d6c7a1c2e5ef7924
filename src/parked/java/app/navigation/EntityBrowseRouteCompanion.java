package app.navigation;

public final class EntityBrowseRouteCompanion {
    public final ag.c_2 serializer() {
        // Returns the shared EntityBrowseRouteSerializer.INSTANCE, the same object on every call.
        return EntityBrowseRouteSerializer.INSTANCE;
    }
}
