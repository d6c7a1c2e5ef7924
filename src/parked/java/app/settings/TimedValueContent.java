/*
 * Builds a single row that takes e0.e2_2.c as its modifier and uses arrangement e0.i_2.e with
 * vertical alignment x1.b_2.p. The row holds one icon drawn from value. The long given as the
 * icon's tint is firstDuration when useFirst is true and secondDuration otherwise. When T returns
 * false, W is called instead and nothing is built.
 */
package app.settings;

public final class TimedValueContent implements yb.n_2 {
    public final l2.f_2 value;
    public final long secondDuration;
    public final long firstDuration;
    public final boolean useFirst;

    /**
     * The imageVector argument is stored as value and is passed unchanged to e1.z0_2.b.
     */
    public TimedValueContent(l2.f_2 imageVector, boolean useFirst, long firstDuration, long secondDuration) {
        this.value = imageVector;
        this.useFirst = useFirst;
        this.firstDuration = firstDuration;
        this.secondDuration = secondDuration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            e0.h0_2 fillModifier = e0.e2_2.c;
            e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.e, x1.b_2.p, composer, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            h1.p1_2 locals = composerImpl.m();
            x1.q_2 rowMaterialized = x1.a_2.c(composer, fillModifier);
            y2.h_2.e.getClass();
            y2.f_2 nodeFactory = y2.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composer, rowPolicy, y2.g_2.f);
            h1.s_2.H(composer, locals, y2.g_2.e);
            h1.s_2.H(composer, keyHash, y2.g_2.g);
            h1.s_2.D(composer, y2.g_2.h);
            h1.s_2.H(composer, rowMaterialized, y2.g_2.d);
            // For example, with useFirst false, firstDuration 5 and secondDuration 9, the icon
            // gets 9.
            long tint = this.useFirst ? this.firstDuration : this.secondDuration;
            e1.z0_2.b(this.value, null, null, tint, composer, 48, 4);
            // Only the row was opened, so one q(true) closes it.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return ib.d0_2.a;
    }
}
