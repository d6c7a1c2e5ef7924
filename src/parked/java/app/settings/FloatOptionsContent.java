/*
 * Draws a card of selectable float options as a two-argument callback that takes a composer and a
 * change mask. Kind 0 draws an outer surface with corner size 20 and uses as its body a new
 * instance of this class with the same values, selection and callback but kind 1. Kind 1 lays out
 * a title, one clickable surface per value and a footer text, and builds each click handler from
 * that value and onSelect. Both kinds return ib.d0_2.a.
 */
package app.settings;

import app.compose.x6_2;
import app.compose.z5_2;

import java.util.Iterator;
import java.util.List;

public final class FloatOptionsContent implements yb.n_2 {
    public final int kind;
    public final yb.k_2 onSelect;
    public final float selected;
    public final List values;

    /**
     * The constructor takes list, selection, callback and kind in that order; any kind other than
     * 0 runs the default branch.
     */
    public FloatOptionsContent(List list, float f, yb.k_2 onSelect, int i) {
        this.kind = i;
        this.values = list;
        this.selected = f;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                int changed = (Integer) obj2;
                // T receives the low bit and whether the low two bits differ from 2: changed = 3
                // gives T(1, true), and changed = 2 gives T(0, false); when T returns false,
                // nothing is drawn and W is called instead.
                if (((h1.k0_2) composer).T(changed & 1, (changed & 3) != 2)) {
                    z5_2.a(e0.e2_2.c(x1.n_2.b, 1.0f), m0.g_2.a(20), ((e1.d1_2) ((h1.k0_2) composer).k(e1.i1_2.a)).a.p, 0L, 0.0f, 0.0f, null, r1.i_2.d(-1775193063, new FloatOptionsContent(this.values, this.selected, this.onSelect, 1), (h1.k0_2) composer), composer, 12582918, 120);
                } else {
                    ((h1.k0_2) composer).W();
                }
                return ib.d0_2.a;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                int changed2 = (Integer) obj2;
                h1.k0_2 composerImpl = (h1.k0_2) composer2;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(changed2 & 1, (changed2 & 3) != 2)) {
                    x1.n_2 modifierBase = x1.n_2.b;
                    x1.q_2 outerModifier = e0.b_2.A(modifierBase, 20);
                    e0.y_2 outerPolicy = e0.w_2.a(e0.i_2.g(12), x1.b_2.r, composer2, 6);
                    // The outer group's hash, locals and modifier are captured before f0, then
                    // written in a fixed order: policy, locals, hash, the h step, then modifier.
                    int outerKeyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 outerLocals = composerImpl.m();
                    x1.q_2 outerMaterialized = x1.a_2.c(composer2, outerModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 factory = y2.g_2.b;
                    composerImpl.f0();
                    // S decides between passing factory to l and calling p0; the inner group
                    // repeats this choice with the same factory.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setPolicy = y2.g_2.f;
                    h1.s_2.H(composer2, outerPolicy, setPolicy);
                    y2.e_2 setLocals = y2.g_2.e;
                    h1.s_2.H(composer2, outerLocals, setLocals);
                    y2.e_2 setKeyHash = y2.g_2.g;
                    h1.s_2.H(composer2, Integer.valueOf(outerKeyHash), setKeyHash);
                    y2.d_2 applyKeyHash = y2.g_2.h;
                    h1.s_2.D(composer2, applyKeyHash);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer2, outerMaterialized, setModifier);
                    x6_2.b(t7.a_2.r((zg.c0_2) t6.p_2.m.getValue(), composer2, 0), null, ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, ((e1.d1_2) composerImpl.k(e1.i1_2.a)).b.g, composer2, 1572864, 0, 131002);
                    x1.q_2 innerModifier = e0.e2_2.c(modifierBase, 1.0f);
                    e0.y_2 innerPolicy = e0.w_2.a(e0.i_2.g(8), x1.b_2.r, composer2, 6);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 innerLocals = composerImpl.m();
                    x1.q_2 innerMaterialized = x1.a_2.c(composer2, innerModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer2, innerPolicy, setPolicy);
                    h1.s_2.H(composer2, innerLocals, setLocals);
                    // This one helper call performs the inner group's hash write and the h step,
                    // which the outer group does in two separate calls.
                    a0.h0_2.r(innerKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    h1.s_2.H(composer2, innerMaterialized, setModifier);
                    // The group opened here wraps the whole loop and is closed by the first
                    // q(false) after it.
                    composerImpl.c0(1608404137);
                    Iterator it = this.values.iterator();
                    while (it.hasNext()) {
                        float value = ((Number) it.next()).floatValue();
                        // This is an exact float comparison: a value differing in the last bit, or
                        // NaN, never matches, and then no item is marked as selected.
                        boolean isSelected = value == this.selected;
                        // The selected value gets a stronger background than the others.
                        long color;
                        if (isSelected) {
                            // Each branch opens its own keyed group and closes it with q(false),
                            // so both paths leave the nesting balanced; a selected item uses theme
                            // color a.a with 0.14, and the others use a.r with 0.35.
                            composerImpl.c0(645064557);
                            color = e2.z_2.c(((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.a, 0.14f);
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(645178854);
                            color = e2.z_2.c(((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.r, 0.35f);
                            composerImpl.q(false);
                        }
                        x1.q_2 itemModifier = e0.e2_2.c(modifierBase, 1.0f);
                        // The click handler is remembered and only rebuilt when the callback or value changes.
                        boolean invalid = composerImpl.g(this.onSelect) | composerImpl.d(value);
                        Object onClick = composerImpl.Q();
                        if (invalid || onClick == h1.l.a) {
                            // The handler is built from this item's value, the number 2 and
                            // onSelect, and m0 stores it so that later passes can take it back
                            // from Q.
                            onClick = new e1.a4_2(value, 2, this.onSelect);
                            composerImpl.m0(onClick);
                        }
                        z5_2.a(x.n_2.l(15, null, itemModifier, (yb.a_2) onClick, false), m0.g_2.a(12f), color, 0L, 0.0f, 0.0f, null, r1.i_2.d(-1801563443, new ChannelHost(value, isSelected), composer2), composer2, 12582912, 120);
                    }
                    // This closes the loop group; q(true) then closes the inner node, after which
                    // a spacer of height 2 and the footer text follow inside the outer node, which
                    // the last q(true) closes.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    e0.b_2.h(composer2, e0.e2_2.e(modifierBase, 2));
                    x6_2.b(t7.a_2.r(t6.p_2.a(), composer2, 0), null, ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((e1.d1_2) composerImpl.k(e1.i1_2.a)).b.l, composer2, 0, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
        }
    }
}
