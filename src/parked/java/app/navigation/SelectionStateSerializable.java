package app.navigation;

import app.player.FlingStepper;
import app.storage.AppUtilsKt;

@ag.l
public final class SelectionStateSerializable {
    public static final SelectionStateSerializable INSTANCE = new SelectionStateSerializable();
    public static final Object lazySerializer;

    static {
        // FlingStepper gets 6 here; the other state holders each pass their own number.
        lazySerializer = AppUtilsKt.createStrategy(ib.j_2.PUBLICATION, new FlingStepper(6));
    }

    public final ag.c_2 serializer() {
        return (ag.c_2) ((ib.i_2) lazySerializer).getValue();
    }
}
