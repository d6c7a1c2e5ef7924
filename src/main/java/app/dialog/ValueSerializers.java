/*
 * Returns the shared GitHubReleaseDtoSerializer INSTANCE, typed as a raw kotlinx KSerializer.
 */
package app.dialog;

public final class ValueSerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return GitHubReleaseDtoSerializer.INSTANCE;
    }
}
