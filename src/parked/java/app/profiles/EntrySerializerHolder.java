package app.profiles;

public final class EntrySerializerHolder {
    /**
     * Returns the shared EntrySerializer instance, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
