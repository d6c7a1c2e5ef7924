package app.profiles;

public final class PayloadSerializerHolder {
    /**
     * Returns the shared PayloadSerializer instance, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
