/*
 * A single shared collector whose emit calls TrackingController.tick once for each emitted item
 * and returns ib.d0_2.a.
 */
package app.navigation;

import app.network.TrackingController;

public final class ClockTickCollector implements gf.i_2 {
    public static final ClockTickCollector INSTANCE = new ClockTickCollector();

    public final Object emit(Object obj, mb.c_2 continuation) {
        // A value of any other type stops emit with ClassCastException before tick runs.
        ib.d0_2 unit = (ib.d0_2) obj;
        TrackingController.INSTANCE.tick();
        return ib.d0_2.a;
    }
}
