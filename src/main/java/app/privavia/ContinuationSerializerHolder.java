/*
 * Hands out the shared RatingRequestSerializer instance as a KSerializer.
 */
package app.privavia;

import kotlinx.serialization.KSerializer;

public final class ContinuationSerializerHolder {
    public final KSerializer serializer() {
        return RatingRequestSerializer.INSTANCE;
    }
}
