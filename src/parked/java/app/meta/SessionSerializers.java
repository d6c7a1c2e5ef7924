package app.meta;

public final class SessionSerializers {
    /**
     * Returns the shared StoredMetaScreenSettingsSerializer instance for session settings.
     */
    public final ag.c_2 serializer() {
        return StoredMetaScreenSettingsSerializer.instance;
    }
}
