package app.settings;

public final class ItemSerializers {
    /**
     * Always returns DonationDtoSerializer.INSTANCE, the same object on every call.
     */
    public final ag.c_2 serializer() {
        return DonationDtoSerializer.INSTANCE;
    }
}
