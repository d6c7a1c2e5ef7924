/*
 * Static holders for a state value, a flag and an error, with the first two also exposed as flows,
 * plus a job reference. reset cancels that job when present and returns each holder to the value
 * it was created with.
 */
package app.player;

import app.util.UriUtils;

public abstract class FlingOwner {
    public static final jf.d_2 scope = df.d0_2.c(UriUtils.plusContext(df.d0_2.e(), df.o0_2.a));
    public static final fg.u_2 json = android.support.v4.media.session.b_2.G(new ConfigBlocks(1));
    public static final gf.a1 state = gf.r0_2.b(jb.w_2.f);
    public static final gf.m0_2 stateFlow = new gf.m0_2(state);
    public static final gf.a1 flagState = gf.r0_2.b(false);
    public static final gf.m0_2 flagFlow = new gf.m0_2(flagState);
    public static final gf.a1 errorState = gf.r0_2.b(null);
    /**
     * Only read in this class; reset cancels it when it is non-null.
     */
    public static df.b2_2 activeJob;

    public static void reset() {
        df.t1_2 cancellable = activeJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        gf.a1 mm = state;
        mm.getClass();
        mm.j(null, jb.w_2.f);
        Boolean bool = Boolean.FALSE;
        gf.a1 mm2 = flagState;
        mm2.getClass();
        mm2.j(null, bool);
        errorState.i(null);
    }

    public static gf.m0_2 getStateFlow() {
        return stateFlow;
    }

    public static gf.m0_2 getFlagFlow() {
        return flagFlow;
    }
}
