/*
 * Returns the single ItemSerializer instance as this type's KSerializer.
 */
package app.profiles;

public final class ItemSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
