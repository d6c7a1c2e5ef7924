/*
 * Hands out the shared RatingItemSerializer instance as a KSerializer.
 */
package app.privavia;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return RatingItemSerializer.INSTANCE;
    }
}
