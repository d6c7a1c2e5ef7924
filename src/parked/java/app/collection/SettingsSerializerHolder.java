package app.collection;

/**
 * Returns the serializer held by a lazy value.
 */
public final class SettingsSerializerHolder {
    public final ag.c_2 serializer() {
        // Both casts must hold, or the call throws ClassCastException.
        return (ag.c_2) ((ib.i_2) PlaybackSession.serializerLazy).getValue();
    }
}
