package app.navigation;

public final class PersonDetailRouteCompanion {
    public final ag.c_2 serializer() {
        // Returns the shared PersonDetailRouteSerializer.instance, the same object on every call.
        return PersonDetailRouteSerializer.instance;
    }
}
