/*
 * Returns the single AddonsSerializer instance and keeps no state of its own.
 */
package app.streams;

public final class AddonsSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddonsSerializer.INSTANCE;
    }
}
