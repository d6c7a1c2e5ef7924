package app.profiles;

public final class ModelSerializerHolder {
    public final ag.c_2 serializer() {
        // Returns the shared ModelSerializer instance, the same object on every call.
        return ModelSerializer.INSTANCE;
    }
}
