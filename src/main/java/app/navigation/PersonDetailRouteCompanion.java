package app.navigation;

public final class PersonDetailRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared PersonDetailRouteSerializer.INSTANCE, the same object on every call.
        return PersonDetailRouteSerializer.INSTANCE;
    }
}
