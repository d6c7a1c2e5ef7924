/*
 * Returns CatalogRoute's serializer by delegating to CatalogRoute.Companion on each call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class CatalogRouteCompanion {
    public final KSerializer serializer() {
        return CatalogRoute.Companion.serializer();
    }
}
