package app.navigation;

public final class NavRouteCompanion {
    /**
     * Returns the shared NavRouteSerializer.instance rather than building one per call.
     */
    public final ag.c_2 serializer() {
        return NavRouteSerializer.instance;
    }
}
