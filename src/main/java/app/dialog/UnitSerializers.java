package app.dialog;

public final class UnitSerializers {

    /**
     * Returns the shared GitHubAssetDtoSerializer instance rather than creating one per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return GitHubAssetDtoSerializer.INSTANCE;
    }
}
