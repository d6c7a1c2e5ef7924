/*
 * Returns the shared EntityBrowseRouteSerializer.INSTANCE instead of asking a companion object.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class EntityBrowseRouteCompanion {
    public final KSerializer serializer() {
        return EntityBrowseRouteSerializer.INSTANCE;
    }
}
