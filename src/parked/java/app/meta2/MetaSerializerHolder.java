/*
 * Hands out the static Addon.instance as a KSerializer.
 */
package app.meta2;

import kotlinx.serialization.KSerializer;

public final class MetaSerializerHolder {
    public final KSerializer serializer() {
        return Addon.instance;
    }
}
