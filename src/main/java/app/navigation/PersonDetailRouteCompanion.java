/*
 * Returns PersonDetailRoute's serializer by delegating to PersonDetailRoute.Companion on each
 * call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class PersonDetailRouteCompanion {
    public final KSerializer serializer() {
        return PersonDetailRoute.Companion.serializer();
    }
}
