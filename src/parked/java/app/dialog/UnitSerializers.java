package app.dialog;

public final class UnitSerializers {

    /**
     * Returns the shared GitHubAssetDtoSerializer instance rather than creating one per call.
     */
    public final ag.c_2 serializer() {
        return GitHubAssetDtoSerializer.INSTANCE;
    }
}
