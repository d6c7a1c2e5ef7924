package app.profiles;

public final class RecordSerializerHolder {
    /**
     * Returns the shared RecordSerializer instance, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
