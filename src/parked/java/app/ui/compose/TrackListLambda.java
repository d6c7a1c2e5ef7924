/*
 * Draws a list of string pairs inside a bordered surface, using two modes of the same class. Mode
 * 0 emits the surface and passes a new TrackListLambda(items, 1) as its content. Mode 1, the
 * default branch, lays the items out one after another and calls ComposeScreensKt.build for each.
 * Both modes share the items list and run the same (changedArg & 3) != 2 check before emitting
 * anything.
 */
package app.ui.compose;

import ui.layout.box.e2_2;

import app.compose.z5_2;

import app.functions.p1_2;

import java.util.ListIterator;

public final class TrackListLambda implements yb.n_2 {
    public final int mode;
    /**
     * Holds ib.k_2 entries whose f and g fields are read as strings. Both modes only read the
     * list.
     */
    public final kb.c_2 items;

    public TrackListLambda(kb.c_2 sectionList, int mode) {
        this.mode = mode;
        this.items = sectionList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;

                if (composerImpl.T(forceFlag, shouldRun)) {
                    // The 0.04 fill color and the 0.1 border color both come from e2.z_2.c. The
                    // border is 0.5 wide and the corner value is 16.
                    long baseColor = e2.z_2.c;
                    z5_2.a(
                            e2_2.c(x1.n_2.b, 1.0F),
                            m0.g_2.a(16),
                            e2.z_2.c(baseColor, 0.04F),
                            0L,
                            0.0F,
                            0.0F,
                            x.n_2.a(e2.z_2.c(baseColor, 0.1F), (float) 0.5),
                            r1.i_2.d(-1578848208, new TrackListLambda(this.items, 1), composer),
                            composer, 14156166, 56);
                } else {
                    composerImpl.W();
                }

                return ib.d0_2.a;
            }

            default: {
                h1.m_2 composer2 = (h1.m_2) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean shouldRun = (intValue2 & 3) != 2;
                int forceFlag = intValue2 & 1;
                h1.k0_2 composerImpl2 = (h1.k0_2) composer2;

                if (composerImpl2.T(forceFlag, shouldRun)) {
                    x1.q_2 padded = e0.b_2.B(e2_2.c(x1.n_2.b, 1.0F), 16, 6);

                    // Column policy for the rows. The same node setup sequence as in
                    // PlayerControls and PlayerSlotLambda writes it out, after the padded modifier
                    // (16 and 6) has been materialized.
                    e0.y_2 policy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl2.T);
                    p1_2 localMap = composerImpl2.m();
                    x1.q_2 resolvedModifier = x1.a_2.c(composer2, padded);

                    y2.h_2.e.getClass();
                    y2.f_2 factory = y2.g_2.b;
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.l(factory);
                    } else {
                        composerImpl2.p0();
                    }

                    h1.s_2.H(composer2, policy, y2.g_2.f);
                    h1.s_2.H(composer2, localMap, y2.g_2.e);
                    h1.s_2.H(composer2, compositeKeyHash, y2.g_2.g);
                    h1.s_2.D(composer2, y2.g_2.h);
                    h1.s_2.H(composer2, resolvedModifier, y2.g_2.d);

                    {
                        composerImpl2.c0(-459217830);
                        kb.c_2 sections = this.items;
                        // Walks sections with a running index that starts at 0. For three
                        // sections, build is called with index 0, 1 and 2.
                        ListIterator iterator = sections.listIterator(0);
                        int index = 0;
                        while (true) {
                            kb.a_2 sectionIterator = (kb.a_2) iterator;
                            if (!sectionIterator.hasNext()) {
                                break;
                            }
                            Object sectionObj = sectionIterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so this branch is reached only if
                            // it overflows past Integer.MAX_VALUE.
                            if (index < 0) {
                                g6.b0_2.W();
                                throw null;
                            }
                            // Every entry must be an ib.k_2 whose f and g fields are strings; any
                            // other entry makes the loop throw ClassCastException.
                            ib.k_2 section = (ib.k_2) sectionObj;
                            // Every entry but the last is followed by a divider.
                            ComposeScreensKt.build((String) section.f, (String) section.g, index < g6.b0_2.v(sections), composer2, 0);
                            index = nextIndex;
                        }
                        composerImpl2.q(false);
                    }

                    composerImpl2.q(true);
                } else {
                    composerImpl2.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
