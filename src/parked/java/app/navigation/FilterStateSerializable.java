/*
 * Keeps one shared instance and an object built once in the static initializer by
 * AppUtilsKt.createStrategy; serializer() returns that object's getValue() cast to ag.c_2.
 */
package app.navigation;

import app.player.FlingStepper;
import app.storage.AppUtilsKt;

@ag.l
public final class FilterStateSerializable {
    public static final FilterStateSerializable INSTANCE = new FilterStateSerializable();
    public static final Object lazySerializer;

    static {
        lazySerializer = AppUtilsKt.createStrategy(ib.j_2.PUBLICATION, new FlingStepper(20));
    }

    public final ag.c_2 serializer() {
        return (ag.c_2) ((ib.i_2) lazySerializer).getValue();
    }
}
