/*
 * Hands out the serializer that StoredMetaScreenSectionPreference's companion provides.
 */
package app.meta;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    public final KSerializer serializer() {
        return StoredMetaScreenSectionPreference.Companion.serializer();
    }
}
