/*
 * Returns the shared TorboxTorrentDataDtoSerializer instance.
 */
package app.bellebex;

public final class ProviderSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return TorboxTorrentDataDtoSerializer.INSTANCE;
    }
}
