package app.navigation;

import app.player.FlingStepper;
import app.storage.AppUtilsKt;

@ag.l
public final class ToggleStateSerializable {
    public static final ToggleStateSerializable INSTANCE = new ToggleStateSerializable();
    public static final Object lazySerializer;

    static {
        // FlingStepper receives 25 here; every other state holder passes a different number.
        lazySerializer = AppUtilsKt.createStrategy(ib.j_2.PUBLICATION, new FlingStepper(25));
    }

    public final ag.c_2 serializer() {
        return (ag.c_2) ((ib.i_2) lazySerializer).getValue();
    }
}
