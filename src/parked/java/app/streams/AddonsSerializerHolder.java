package app.streams;

public final class AddonsSerializerHolder {
    public final ag.c_2 serializer() {
        // Always returns the same AddonsSerializer.INSTANCE.
        return AddonsSerializer.INSTANCE;
    }
}
