/*
 * Returns the shared DonationsResponseDtoSerializer instance, the same object on every call.
 */
package app.settings;

public final class ListSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return DonationsResponseDtoSerializer.INSTANCE;
    }
}
