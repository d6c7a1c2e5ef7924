/*
 * Hands out the shared StoredCollectionMobileSettingsPayloadSerializer instance as this
 * companion's serializer.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class SegmentCompanion {
    public final KSerializer serializer() {
        return StoredCollectionMobileSettingsPayloadSerializer.INSTANCE;
    }
}
