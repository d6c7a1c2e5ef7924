package app.meta;

public final class ItemSerializers {
    /**
     * Returns the shared StoredMetaScreenSectionPreferenceSerializer instance for this item type.
     */
    public final ag.c_2 serializer() {
        return StoredMetaScreenSectionPreferenceSerializer.INSTANCE;
    }
}
