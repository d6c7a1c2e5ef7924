package app.settings;

public final class SerializableCompanion {
    /**
     * Always returns the same shared TomatoesLogo instance.
     */
    public final ag.c_2 serializer() {
        return TomatoesLogo.INSTANCE;
    }
}
