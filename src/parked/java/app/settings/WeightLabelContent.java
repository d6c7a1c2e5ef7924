/*
 * Draws one row: the value, formatted by GraphicsUtils.formatValue, takes the row's free width,
 * and a box sized by 24 follows it, showing a check icon only when selected is true. invoke opens
 * a row node, then a box node inside it, and closes both with the two q(true) calls at the end, so
 * the opens and closes must stay paired. When T rejects the run, nothing is emitted.
 */
package app.settings;

import app.compose.x6_2;

public final class WeightLabelContent implements yb.n_2 {
    public final float value;
    public final boolean selected;

    public WeightLabelContent(float value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.m_2 composer = (h1.m_2) o;
        int changed = (Integer) o1;
        // Low bits 2 mean unchanged. For example, changed = 2 gives shouldRender false and
        // forceFlag 0, while changed = 3 gives true and 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        y2.c2_2 applier = composerImpl.a;
        if (composerImpl.T(forceFlag, shouldRender)) {
            x1.n_2 base = x1.n_2.b;
            x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(base, 1.0F), 14, 12);
            x1.h_2 alignment = x1.b_2.p;
            e0.a2_2 rowMeasurePolicy = e0.y1_2.a(e0.i_2.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            h1.p1_2 localMap = composerImpl.m();
            x1.q_2 materialized = x1.a_2.c(composer, rowModifier);
            y2.h_2.e.getClass();
            y2.f_2 nodeFactory = y2.g_2.b;
            // Opens the row node, matched by the last of the two q(true) calls.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            y2.e_2 setMeasurePolicy = y2.g_2.f;
            // Measure policy, locals, composite key, apply step and modifier are written in this
            // order onto the node just opened.
            h1.s_2.H(composer, rowMeasurePolicy, setMeasurePolicy);
            y2.e_2 setLocalMap = y2.g_2.e;
            h1.s_2.H(composer, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            y2.e_2 setCompositeKey = y2.g_2.g;
            h1.s_2.H(composer, compositeKey, setCompositeKey);
            y2.d_2 applyNode = y2.g_2.h;
            h1.s_2.D(composer, applyNode);
            y2.e_2 setModifier = y2.g_2.d;
            h1.s_2.H(composer, materialized, setModifier);
            String text = app.graphics.GraphicsUtils.formatValue(value);
            h1.s2_2 localTheme = e1.i1_2.a;
            h1.k0_2 composerImpl2 = (h1.k0_2) composer;
            j3.o0_2 textStyle = ((e1.d1_2) composerImpl2.k(localTheme)).b.j;
            long textColor = ((e1.d1_2) composerImpl2.k(localTheme)).a.q;
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            x6_2.b(text, new e0.j1_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 131064);
            x1.q_2 boxModifier = e0.e2_2.i(base, 24);
            w2.y0_2 boxMeasurePolicy = e0.q_2.d(x1.b_2.j, false);
            int boxHashCode = Long.hashCode(composerImpl.T);
            h1.p1_2 boxLocalMap = composerImpl.m();
            x1.q_2 boxMaterialized = x1.a_2.c(composer, boxModifier);
            // Opens the box inside the row, after the text, matched by the first q(true).
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composer, boxMeasurePolicy, setMeasurePolicy);
            h1.s_2.H(composer, boxLocalMap, setLocalMap);
            a0.h0_2.r(boxHashCode, composer, setCompositeKey, composer, applyNode);
            h1.s_2.H(composer, boxMaterialized, setModifier);
            // Check icon only for the selected entry
            if (selected) {
                // Each branch has its own key and its own q(false), so a change to selected swaps
                // groups.
                composerImpl.c0(702380832);
                e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) composerImpl2.k(localTheme)).a.a, composer, 48, 4);
                composerImpl.q(false);
            } else {
                composerImpl.c0(702729675);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // Taken when T rejects the run. No node is opened here, so no q(true) follows.
            composerImpl.W();
        }
        return ib.d0_2.a;
    }
}
