/*
 * Returns the shared TorboxCreateTorrentDataDtoSerializer instance.
 */
package app.bellebex;

public final class TemplateBytesSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return TorboxCreateTorrentDataDtoSerializer.INSTANCE;
    }
}
