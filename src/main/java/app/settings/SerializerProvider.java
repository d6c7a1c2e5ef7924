/*
 * Hands out the shared ContributionDtoSerializer instance as a kotlinx KSerializer.
 */
package app.settings;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ContributionDtoSerializer.INSTANCE;
    }
}
