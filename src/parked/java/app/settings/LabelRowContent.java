/*
 * Renders a text row in six variants chosen by classId. Cases 0, 1, 3 and 4 only forward selected
 * and text to a ClickHandler or ScreenHelpersKt helper, passing h1.s_2.J(1). Those cases break to
 * the final return. Case 2 builds a row holding the text in style .b.k, with the icon placed
 * directly after it in the row. Default builds the same layout as ItemCardContent, using style
 * .b.j and putting the icon inside a 24-unit box. Unlike ItemCardContent, the text is used as
 * given, with no resource lookup.
 */
package app.settings;

import app.compose.x6_2;

public final class LabelRowContent implements yb.n_2 {
    public final int classId;
    public final boolean selected;
    public final String text;

    /**
     * The second int argument is not stored. Its order (text, int, classId, selected) differs from
     * the three-argument constructor at 344 (text, classId, selected), so swapping the two int
     * arguments silently changes the branch.
     */
    public LabelRowContent(String text, int unusedFlags, int classId, boolean selected) {
        this.classId = classId;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // The helper receives h1.s_2.J(1) rather than the incoming changed value.
                ClickHandler.labelRow(this.selected, this.text, composer, h1.s_2.J(1));
                break;
            }
            case 1: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Same forwarding as case 0, but to the compact helper.
                ClickHandler.labelRowCompact(this.selected, this.text, composer, h1.s_2.J(1));
                break;
            }
            case 2: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                // Case 2 builds its row inline. It shares the setup of the default branch but has
                // no inner icon box.
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(x1.n_2.b, 1.0F), 14, 12);
                    x1.h_2 verticalAlignment = x1.b_2.p;
                    e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 locals = composerImpl.m();
                    x1.q_2 rowMaterialized = x1.a_2.c(composer, rowModifier);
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
                    h1.s2_2 themeLocal = e1.i1_2.a;
                    h1.k0_2 themeComposer = (h1.k0_2) composer;
                    // Here the text uses style .b.k, while default uses .b.j. The colour .a.q is
                    // the same in both.
                    j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.k;
                    long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
                    // Row weight must be positive
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    e0.j1_2 weight = new e0.j1_2(1.0F, true);
                    x6_2.b(this.text, weight, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    // The icon goes directly into the row after the text. Because no box is opened
                    // around it, a single q(true) at 248 is enough to close the row.
                    if (this.selected) {
                        composerImpl.c0(195933609);
                        e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(196282452);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            case 3: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 3 and 4 forward to the sync-row helpers in ScreenHelpersKt, in the same
                // way cases 0 and 1 forward to ClickHandler.
                ScreenHelpersKt.syncRow(this.selected, this.text, composer, h1.s_2.J(1));
                break;
            }
            case 4: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ScreenHelpersKt.syncRowCompact(this.selected, this.text, composer, h1.s_2.J(1));
                break;
            }
            // Any classId other than 0 to 4 lands here, including negatives.
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    x1.n_2 modifier = x1.n_2.b;
                    x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(modifier, 1.0F), 14, 12);
                    x1.h_2 verticalAlignment = x1.b_2.p;
                    e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 locals = composerImpl.m();
                    x1.q_2 rowMaterialized = x1.a_2.c(composer, rowModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 nodeFactory = y2.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setPolicy = y2.g_2.f;
                    h1.s_2.H(composer, rowPolicy, setPolicy);
                    y2.e_2 setLocals = y2.g_2.e;
                    h1.s_2.H(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    y2.e_2 setKeyHash = y2.g_2.g;
                    h1.s_2.H(composer, keyHashValue, setKeyHash);
                    y2.d_2 setKeyHashGroup = y2.g_2.h;
                    h1.s_2.D(composer, setKeyHashGroup);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer, rowMaterialized, setModifier);
                    h1.s2_2 themeLocal = e1.i1_2.a;
                    h1.k0_2 themeComposer = (h1.k0_2) composer;
                    j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.j;
                    long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
                    // Row weight must be positive
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    e0.j1_2 weight = new e0.j1_2(1.0F, true);
                    x6_2.b(this.text, weight, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    // The icon box is sized 24 from the bare modifier. It is opened with the same
                    // node factory and setters as the row.
                    x1.q_2 iconBoxModifier = e0.e2_2.i(modifier, 24);
                    w2.y0_2 boxPolicy = e0.q_2.d(x1.b_2.j, false);
                    int iconKeyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 iconLocals = composerImpl.m();
                    x1.q_2 iconMaterialized = x1.a_2.c(composer, iconBoxModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxPolicy, setPolicy);
                    h1.s_2.H(composer, iconLocals, setLocals);
                    // The inner box's key hash goes through a0.h0_2.r with the row's setters
                    // rather than separate H and D calls.
                    a0.h0_2.r(iconKeyHash, composer, setKeyHash, composer, setKeyHashGroup);
                    h1.s_2.H(composer, iconMaterialized, setModifier);
                    // Each state opens its own keyed group and closes it with q(false). When
                    // selected is false, the group is left empty.
                    if (this.selected) {
                        composerImpl.c0(1541586294);
                        e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(1541819817);
                        composerImpl.q(false);
                    }
                    // Two closes are needed here: the first ends the icon box and the second ends
                    // the row.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
        }
        // Only the forwarding cases reach this line, because the building branches return on their
        // own.
        return ib.d0_2.a;
    }

    /**
     * This constructor has no ignored int argument. Both constructors assign the same three
     * fields.
     */
    public LabelRowContent(String text, int classId, boolean selected) {
        this.classId = classId;
        this.text = text;
        this.selected = selected;
    }
}
