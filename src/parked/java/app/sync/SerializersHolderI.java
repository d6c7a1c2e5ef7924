package app.sync;

import serialization.impl.KSerializer;

public final class SerializersHolderI {
    public final KSerializer serializer() {
        // Always returns the shared NotificationsSettingsPayloadSerializer singleton.
        return NotificationsSettingsPayloadSerializer.INSTANCE;
    }
}
