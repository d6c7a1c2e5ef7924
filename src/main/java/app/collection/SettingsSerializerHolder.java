package app.collection;

/**
 * Returns the serializer held by a lazy value.
 */
public final class SettingsSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Both casts must hold, or the call throws ClassCastException.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) PlaybackSession.serializerLazy).getValue();
    }
}
