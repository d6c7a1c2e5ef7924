package app.navigation;

public final class FolderDetailRouteCompanion {
    public final ag.c_2 serializer() {
        // Returns the shared FolderDetailRouteSerializer.INSTANCE, the same object on every call.
        return FolderDetailRouteSerializer.INSTANCE;
    }
}
