/*
 * Returns the shared RealBellebexAddTorrentDtoSerializer instance.
 */
package app.bellebex;

public final class StreamTemplateSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return RealBellebexAddTorrentDtoSerializer.INSTANCE;
    }
}
