package app.profiles;

public final class ItemSerializerHolder {
    /**
     * Returns the shared ItemSerializer instance, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
