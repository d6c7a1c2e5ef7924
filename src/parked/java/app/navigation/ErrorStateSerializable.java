/*
 * Keeps one shared instance and an object built in the static initializer by
 * AppUtilsKt.createStrategy with FlingStepper(22); serializer() returns its getValue() cast to
 * ag.c_2.
 */
package app.navigation;

import app.player.FlingStepper;
import app.storage.AppUtilsKt;

@ag.l
public final class ErrorStateSerializable {
    public static final ErrorStateSerializable INSTANCE = new ErrorStateSerializable();
    public static final Object lazySerializer;

    static {
        lazySerializer = AppUtilsKt.createStrategy(ib.j_2.PUBLICATION, new FlingStepper(22));
    }

    public final ag.c_2 serializer() {
        return (ag.c_2) ((ib.i_2) lazySerializer).getValue();
    }
}
