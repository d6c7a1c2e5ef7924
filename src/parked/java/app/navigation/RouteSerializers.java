package app.navigation;

import app.player.PlayerLambdas;

@ag.l
public final class RouteSerializers {
    public static final RouteSerializers INSTANCE = new RouteSerializers();
    /**
     * The PlayerLambdas(16) factory must produce an kotlinx.serialization.KSerializer, since serializer() casts to it.
     */
    public static final Object lazySerializer = o7.a_2.F(ib.j_2.PUBLICATION, new PlayerLambdas(16));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((ib.i_2) lazySerializer).getValue();
    }
}
