/*
 * Hands out the shared StreamRouteSerializer instance for StreamRoute values.
 */
package app.navigation;

public final class StreamRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StreamRouteSerializer.INSTANCE;
    }
}
