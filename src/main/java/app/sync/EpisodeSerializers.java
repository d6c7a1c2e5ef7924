/*
 * Hands out the MobileProfileSettingsFeaturesSerializer singleton through one accessor.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class EpisodeSerializers {
    public final KSerializer serializer() {
        return MobileProfileSettingsFeaturesSerializer.INSTANCE;
    }
}
