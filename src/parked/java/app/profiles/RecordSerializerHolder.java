/*
 * Returns the single RecordSerializer instance as this type's KSerializer.
 */
package app.profiles;

public final class RecordSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
