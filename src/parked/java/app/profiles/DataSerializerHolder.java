package app.profiles;

public final class DataSerializerHolder {
    /**
     * Returns the shared DataSerializer instance, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return DataSerializer.INSTANCE;
    }
}
