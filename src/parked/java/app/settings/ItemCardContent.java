/*
 * Draws one horizontal row from a string resource. The resolved label comes first, with a weight
 * of 1.0, and a 24-unit box follows it; the box holds an icon only when expanded is true. invoke
 * casts its two arguments to h1.m_2 and Integer. classId picks one of two branches that differ
 * only in the integer keys passed to c0. Each branch opens the row, sets its policy, locals, key
 * hash and modifier, then nests the icon box inside it. Both branches close the box and then the
 * row with q(true), and return ib.d0_2.a.
 */
package app.settings;

import app.compose.x6_2;

public final class ItemCardContent implements yb.n_2 {
    public final int classId;
    public final boolean expanded;
    /**
     * The resource is resolved into the label again on every invoke through t7.a_2.r, so a change
     * to its text shows up on the next pass.
     */
    public final zg.c0_2 style;

    /**
     * The parameter order (style, expanded, classId) differs from the field order, so callers must
     * pass the resource first and the branch selector last.
     */
    public ItemCardContent(zg.c0_2 stringResource, boolean expanded, int classId) {
        this.classId = classId;
        this.style = stringResource;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only classId 0 takes the first branch; every other value, negatives included, takes
        // default.
        switch (classId) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                // shouldCompose is false only when the low two bits of changed equal 2: changed 2
                // or 6 gives false, while 0, 1 or 3 gives true. forceFlag keeps bit 0 alone. Both
                // are handed to T, which decides whether the body runs.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                y2.c2_2 applier = composerImpl.a;
                // When T returns false, nothing below is built; the else branch calls W instead.
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    x1.n_2 modifier = x1.n_2.b;
                    x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(modifier, 1.0F), 14, 12);
                    x1.h_2 verticalAlignment = x1.b_2.p;
                    e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the long into an int by XOR-ing its high and low halves.
                    // For example, 0x0000000100000002L gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 locals = composerImpl.m();
                    x1.q_2 rowMaterialized = x1.a_2.c(composer, rowModifier);
                    // Dereferencing y2.h_2.e makes a null there throw before any node is opened.
                    y2.h_2.e.getClass();
                    y2.f_2 nodeFactory = y2.g_2.b;
                    // f0 is always called first. Then S selects between l with the node factory
                    // and p0. The setter calls that follow run after this choice in both cases.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setPolicy = y2.g_2.f;
                    // The order is policy, locals, key hash, the D group setter, then the
                    // modifier. The icon box repeats this order with the same setter objects at 76
                    // to 79.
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
                    String label = t7.a_2.r(style, composer, 0);
                    h1.s2_2 themeLocal = e1.i1_2.a;
                    h1.k0_2 themeComposer = (h1.k0_2) composer;
                    // The text style (.b.j) and the colour (.a.q) are both read from the same
                    // theme local, through k on each access.
                    j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.j;
                    long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
                    // Row weight must be positive
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The label gets an e0.j1_2 weight of 1.0 with the true flag in the modifier
                    // slot. The other optional slots stay null or zero, and the style goes in the
                    // slot after the trailing nulls.
                    x6_2.b(label, new e0.j1_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 131064);
                    // The icon box is sized from the bare modifier, not from rowModifier, so it
                    // does not inherit the row's full width or its B(14, 12) wrapping.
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
                    // a0.h0_2.r takes iconKeyHash together with the same key-hash and group
                    // setters, in place of the separate H and D calls used for the row.
                    a0.h0_2.r(iconKeyHash, composer, setKeyHash, composer, setKeyHashGroup);
                    h1.s_2.H(composer, iconMaterialized, setModifier);
                    // Each branch opens a group with its own key and closes it with q(false). When
                    // expanded is false, the group is simply left empty, so both states keep a
                    // group in this position.
                    if (expanded) {
                        composerImpl.c0(2115479477);
                        // The icon is sg.d_2.r(), tinted with the theme's .a.a colour. It is
                        // placed inside the 24-unit box.
                        e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(2115828320);
                        composerImpl.q(false);
                    }
                    // The first q(true) closes the icon box and the second closes the row.
                    // Dropping either one would leave a node open for the caller.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                // The same ib.d0_2.a comes back whether the body ran or W was called.
                return ib.d0_2.a;
            }
            default: {
                // This branch repeats case 0 line for line apart from the c0 keys. Any layout
                // change has to be made in both places.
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
                    String label = t7.a_2.r(style, composer, 0);
                    h1.s2_2 themeLocal = e1.i1_2.a;
                    h1.k0_2 themeComposer = (h1.k0_2) composer;
                    j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.j;
                    long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
                    // Row weight must be positive
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    x6_2.b(label, new e0.j1_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 131064);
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
                    a0.h0_2.r(iconKeyHash, composer, setKeyHash, composer, setKeyHashGroup);
                    h1.s_2.H(composer, iconMaterialized, setModifier);
                    if (expanded) {
                        composerImpl.c0(-1476938425);
                        e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(-1476589582);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
