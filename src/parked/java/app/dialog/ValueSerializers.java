package app.dialog;

public final class ValueSerializers {

    /**
     * Returns the shared GitHubReleaseDtoSerializer instance rather than creating one per call.
     */
    public final ag.c_2 serializer() {
        return GitHubReleaseDtoSerializer.INSTANCE;
    }
}
