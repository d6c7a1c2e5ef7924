package app.settings;

public final class ListSerializers {
    public final ag.c_2 serializer() {
        return DonationsResponseDtoSerializer.INSTANCE;
    }
}
