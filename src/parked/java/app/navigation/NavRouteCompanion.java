/*
 * Returns the shared NavRouteSerializer instance through its serializer() call.
 */
package app.navigation;

public final class NavRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NavRouteSerializer.instance;
    }
}
