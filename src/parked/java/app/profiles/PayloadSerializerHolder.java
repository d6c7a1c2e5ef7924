package app.profiles;

public final class PayloadSerializerHolder {
    /**
     * Returns the shared PayloadSerializer instance, the same object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
