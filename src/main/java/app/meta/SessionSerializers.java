/*
 * Returns the shared StoredMetaScreenSettingsSerializer instance on every call.
 */
package app.meta;

public final class SessionSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredMetaScreenSettingsSerializer.INSTANCE;
    }
}
