package app.player;

public final class PlayerRouteCompanion {
    /**
     * Always returns the single PlayerRouteSerializer instance.
     */
    public final ag.c_2 serializer() {
        return PlayerRouteSerializer.INSTANCE;
    }
}
