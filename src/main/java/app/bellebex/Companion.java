/*
 * Returns the kotlinx.serialization serializer for TorboxTorrentFileDto through that type's own
 * companion.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return TorboxTorrentFileDto.Companion.serializer();
    }
}
