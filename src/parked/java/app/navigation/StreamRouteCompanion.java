package app.navigation;

public final class StreamRouteCompanion {
    public final ag.c_2 serializer() {
        return StreamRouteSerializer.instance;
    }
}
