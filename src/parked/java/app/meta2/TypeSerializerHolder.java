/*
 * Hands out the static SyncController.instance as a KSerializer.
 */
package app.meta2;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerHolder {
    public final KSerializer serializer() {
        return SyncController.instance;
    }
}
