/*
 * Returns the single DataSerializer instance as this type's KSerializer.
 */
package app.profiles;

public final class DataSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
