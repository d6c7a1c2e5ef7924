/*
 * Returns the shared GitHubAssetDtoSerializer INSTANCE, typed as a raw kotlinx KSerializer.
 */
package app.dialog;

import kotlinx.serialization.KSerializer;

public final class UnitSerializers {

    public final KSerializer serializer() {
        return GitHubAssetDtoSerializer.INSTANCE;
    }
}
