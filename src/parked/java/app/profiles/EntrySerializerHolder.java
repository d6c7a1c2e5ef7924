/*
 * Returns the single EntrySerializer instance as this type's KSerializer.
 */
package app.profiles;

public final class EntrySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
