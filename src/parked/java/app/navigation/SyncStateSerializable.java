package app.navigation;

import app.player.FlingStepper;
import app.storage.AppUtilsKt;

@ag.l
public final class SyncStateSerializable {
    public static final SyncStateSerializable INSTANCE = new SyncStateSerializable();
    public static final Object lazySerializer;

    static {
        // FlingStepper gets 5 here, while the other state holders pass 6 and 20 to 25.
        lazySerializer = AppUtilsKt.createStrategy(ib.j_2.PUBLICATION, new FlingStepper(5));
    }

    public final ag.c_2 serializer() {
        return (ag.c_2) ((ib.i_2) lazySerializer).getValue();
    }
}
