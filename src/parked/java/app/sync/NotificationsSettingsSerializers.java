package app.sync;

import serialization.impl.KSerializer;

public final class NotificationsSettingsSerializers {
    /**
     * Always returns the shared MobileProfileSettingsSerializer singleton.
     */
    public final KSerializer serializer() {
        return MobileProfileSettingsSerializer.INSTANCE;
    }
}
