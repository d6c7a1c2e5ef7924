package app.navigation;

public final class FolderDetailRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared FolderDetailRouteSerializer.INSTANCE, the same object on every call.
        return FolderDetailRouteSerializer.INSTANCE;
    }
}
