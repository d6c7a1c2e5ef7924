package app.settings;

import serialization.impl.KSerializer;

public final class SerializerProvider {
    /**
     * Returns the shared ContributionDtoSerializer instance instead of building one per call.
     */
    public final KSerializer serializer() {
        return ContributionDtoSerializer.instance;
    }
}
