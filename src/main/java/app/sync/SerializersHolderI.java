/*
 * Returns the NotificationsSettingsPayloadSerializer singleton; NotificationsSettingsPayload
 * exposes this holder as Companion.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderI {
    public final KSerializer serializer() {
        return NotificationsSettingsPayloadSerializer.INSTANCE;
    }
}
