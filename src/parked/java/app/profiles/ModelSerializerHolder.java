package app.profiles;

public final class ModelSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared ModelSerializer instance, the same object on every call.
        return ModelSerializer.INSTANCE;
    }
}
