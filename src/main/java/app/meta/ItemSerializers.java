package app.meta;

public final class ItemSerializers {
    /**
     * Returns the shared StoredMetaScreenSectionPreferenceSerializer instance for this item type.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredMetaScreenSectionPreferenceSerializer.INSTANCE;
    }
}
