/*
 * Holds a long and two objects for one of four composable bodies and runs the body that tag
 * selects when invoked. source and extra are untyped, and each branch casts them to its own types,
 * so the constructor used must match the branch. The String form sets 0, the form taking a
 * modifier sets 3, and the form with an explicit tag uses the value given. Branches 0 to 2 test
 * the skip flags before emitting, while the default branch calls o0.a_2.a directly.
 */
package app.ui;

public final class ThemedContentLambda implements yb.n_2 {
    public final int tag;
    /**
     * Passed unchanged into the long slot of whichever call the branch makes.
     */
    public final long duration;
    public final Object source;
    public final Object extra;

    /**
     * The only constructor whose tag comes from the caller; extra is typed ib.e_2, matching the
     * callable casts in branches 1 and 2.
     */
    public ThemedContentLambda(long duration, Object source, ib.e_2 extra, int tag) {
        this.tag = tag;
        this.duration = duration;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.tag) {
            case 0:
                l2.f_2 icon = (l2.f_2) this.source;
                String contentDescription = (String) this.extra;
                h1.m_2 composer = (h1.m_2) composerObj;
                int changed = (Integer) changedObj;
                // skipping is false only when the low two bits of changed equal 2; it goes to
                // composerImpl.T with bit 0.
                boolean skipping = (changed & 3) != 2;
                int defaultBit = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(defaultBit, skipping)) {
                    e1.z0_2.b(icon, contentDescription, null, this.duration, composer, 0, 4);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            case 1:
                e0.s1_2 state = (e0.s1_2) this.source;
                yb.o_2 content = (yb.o_2) this.extra;
                h1.m_2 composer2 = (h1.m_2) composerObj;
                int changed2 = (Integer) changedObj;
                boolean skipping2 = (changed2 & 3) != 2;
                int defaultBit2 = changed2 & 1;
                h1.k0_2 composerImpl2 = (h1.k0_2) composer2;
                if (composerImpl2.T(defaultBit2, skipping2)) {
                    // The text style is field m of the b member of the value k returns for
                    // e1.i1_2.a, cast to e1.d1_2.
                    j3.o0_2 textStyle = ((e1.d1_2) composerImpl2.k(e1.i1_2.a)).b.m;
                    r1.d_2 composable = r1.i_2.d(417635459, new a0.e_2(state, content, 7), composerImpl2);
                    f1.s_2.c(this.duration, textStyle, composable, composerImpl2, 384);
                } else {
                    composerImpl2.W();
                }
                return ib.d0_2.a;
            case 2:
                j3.o0_2 textStyle2 = (j3.o0_2) this.source;
                yb.n_2 content2 = (yb.n_2) this.extra;
                h1.m_2 composer3 = (h1.m_2) composerObj;
                int changed3 = (Integer) changedObj;
                boolean skipping3 = (changed3 & 3) != 2;
                int defaultBit3 = changed3 & 1;
                h1.k0_2 composerImpl3 = (h1.k0_2) composer3;
                if (composerImpl3.T(defaultBit3, skipping3)) {
                    f1.n0_2.c(this.duration, textStyle2, content2, composer3, 0);
                } else {
                    composerImpl3.W();
                }
                return ib.d0_2.a;
            default:
                z0.i_2 composeModifier = (z0.i_2) this.source;
                x1.q_2 modifier = (x1.q_2) this.extra;
                h1.m_2 composer4 = (h1.m_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed4 = h1.s_2.J(1);
                o0.a_2.a(composeModifier, modifier, this.duration, composer4, changed4);
                return ib.d0_2.a;
        }
    }

    public ThemedContentLambda(l2.f_2 source, String extra, long duration) {
        this.tag = 0;
        this.source = source;
        this.extra = extra;
        this.duration = duration;
    }

    public ThemedContentLambda(z0.i_2 source, x1.q_2 extra, long duration, int tag) {
        // The tag argument is not read; the field is set to 3, which invoke handles in its default
        // branch.
        this.tag = 3;
        this.source = source;
        this.extra = extra;
        this.duration = duration;
    }
}
