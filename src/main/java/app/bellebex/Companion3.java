/*
 * Returns the kotlinx.serialization serializer for RealBellebexTorrentInfoDto through that type's
 * own companion.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class Companion3 {
    public final KSerializer serializer() {
        return RealBellebexTorrentInfoDto.Companion.serializer();
    }
}
