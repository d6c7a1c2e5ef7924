/*
 * Returns FolderDetailRoute's serializer by delegating to FolderDetailRoute.Companion on each
 * call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class FolderDetailRouteCompanion {
    public final KSerializer serializer() {
        return FolderDetailRoute.Companion.serializer();
    }
}
