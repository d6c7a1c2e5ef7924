/*
 * Returns the serializer supplied by MobileProfileSettingsBlob's companion, through one accessor.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class NotificationsSettingsSerializers {
    public final KSerializer serializer() {
        return MobileProfileSettingsBlob.Companion.serializer();
    }
}
