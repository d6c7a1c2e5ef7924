/*
 * Hands out the shared DonationDtoSerializer instance, returning that same object on every call.
 */
package app.settings;

public final class ItemSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return DonationDtoSerializer.INSTANCE;
    }
}
