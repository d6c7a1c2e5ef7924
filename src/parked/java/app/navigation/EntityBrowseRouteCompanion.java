package app.navigation;

public final class EntityBrowseRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared EntityBrowseRouteSerializer.INSTANCE, the same object on every call.
        return EntityBrowseRouteSerializer.INSTANCE;
    }
}
