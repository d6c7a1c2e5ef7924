/*
 * Hands out the shared RatingResponseSerializer instance as a KSerializer.
 */
package app.privavia;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder {
    public final KSerializer serializer() {
        return RatingResponseSerializer.INSTANCE;
    }
}
