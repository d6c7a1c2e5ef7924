package app.collection;

import serialization.impl.KSerializer;

public final class ItemCompanion {
    /**
     * Returns the one shared serializer instance for folder overrides.
     */
    public final KSerializer serializer() {
        return FolderGifOverrideSerializer.instance;
    }
}
