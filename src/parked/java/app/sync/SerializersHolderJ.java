package app.sync;

import serialization.impl.KSerializer;

public final class SerializersHolderJ {
    public final KSerializer serializer() {
        // Always returns the shared SettingsBlobResponseSerializer singleton.
        return SettingsBlobResponseSerializer.INSTANCE;
    }
}
