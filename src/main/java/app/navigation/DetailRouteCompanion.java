package app.navigation;

public final class DetailRouteCompanion {
    /**
     * Returns the shared DetailRouteSerializer.INSTANCE, so every call gives the same serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DetailRouteSerializer.INSTANCE;
    }
}
