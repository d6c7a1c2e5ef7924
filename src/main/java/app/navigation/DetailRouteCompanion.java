/*
 * Returns DetailRoute's serializer by delegating to DetailRoute.Companion on each call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class DetailRouteCompanion {
    public final KSerializer serializer() {
        return DetailRoute.Companion.serializer();
    }
}
