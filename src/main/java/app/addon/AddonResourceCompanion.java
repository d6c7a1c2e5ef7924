/*
 * Returns the shared AddonRowSerializer instance as this type's serializer.
 */
package app.addon;

import kotlinx.serialization.KSerializer;

public final class AddonResourceCompanion {
    public final KSerializer serializer() {
        return AddonRowSerializer.INSTANCE;
    }
}
