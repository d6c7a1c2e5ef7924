/*
 * Returns the SettingsBlobResponseSerializer singleton through one stateless accessor method.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderJ {
    public final KSerializer serializer() {
        return SettingsBlobResponseSerializer.INSTANCE;
    }
}
