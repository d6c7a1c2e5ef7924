package app.player;

/**
 * Hands out the shared PlayerRouteSerializer instance for PlayerRoute.
 */
public final class PlayerRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PlayerRouteSerializer.INSTANCE;
    }
}
