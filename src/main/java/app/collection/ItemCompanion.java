/*
 * Hands out the shared FolderGifOverrideSerializer instance as this companion's serializer.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return FolderGifOverrideSerializer.INSTANCE;
    }
}
