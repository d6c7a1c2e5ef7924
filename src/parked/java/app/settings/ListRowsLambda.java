/*
 * Renders a titled single-choice list of string rows followed by a hint line. A kind 0 instance
 * draws a full-width z5_2.a container with m0.g_2.a(20) and the theme's a.p colour. Its content is
 * a new kind 1 instance over the same title, items, selected and onSelect. The kind 1 instance
 * draws a padded column holding the title, a list drawn by c6.a_2.H whose item content is a cached
 * ListContentLambda, a spacer from e0.e2_2.e(2) and the hint.
 */
package app.settings;

import app.common.ListContentLambda;
import app.strings.ElementRegistry;
import app.compose.x6_2;
import app.compose.z5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ListRowsLambda implements Function2 {
    // 0 wraps the rows in a surface, any other value draws the rows themselves
    public final int kind;
    /**
     * The title is shown exactly as given, with no resource lookup, unlike the hint below.
     */
    public final String title;
    public final ArrayList items;
    public final String selected;
    public final yb.k_2 onSelect;

    public ListRowsLambda(String title, ArrayList items, String selected, yb.k_2 onSelect, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerRaw, Object markerRaw) {
        switch (kind) {
            case 0:
                {
                    h1.m_2 composer = (h1.m_2) composerRaw;
                    int changed = (Integer) markerRaw;
                    // Worked bits: changed 2 gives shouldCompose false and forceFlag 0, while
                    // changed 1 gives shouldCompose true and forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z5_2.a(e0.e2_2.c(x1.n_2.b, 1.0F), m0.g_2.a(20),
                                ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.p, 0L, 0.0F, 0.0F, null,
                                r1.i_2.d(1309389033,
                                        new ListRowsLambda(title, this.items, this.selected, this.onSelect, 1),
                                        composerImpl),
                                composerImpl, 12582918, 120);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.m_2 composer = (h1.m_2) composerRaw;
                    int changed = (Integer) markerRaw;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        x1.n_2 baseModifier = x1.n_2.b;
                        x1.q_2 paddedModifier = e0.b_2.A(baseModifier, 20);
                        // The outer column uses arrangement e0.i_2.g(12) with padding 20 from
                        // paddedModifier. The inner list uses e0.i_2.g(8).
                        e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.g(12), x1.b_2.r, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        h1.p1_2 locals = composerImpl.m();
                        x1.q_2 columnModifier = x1.a_2.c(composer, paddedModifier);
                        y2.f_2 nodeFactory = y2.g_2.b;
                        composerImpl.f0();
                        // S picks l with nodeFactory or p0. The H and D calls that follow then
                        // apply policy, locals, key hash and modifier in that order.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        h1.s_2.H(composer, columnPolicy, y2.g_2.f);
                        h1.s_2.H(composer, locals, y2.g_2.e);
                        h1.s_2.H(composer, keyHash, y2.g_2.g);
                        h1.s_2.D(composer, y2.g_2.h);
                        h1.s_2.H(composer, columnModifier, y2.g_2.d);
                        h1.s2_2 theme = e1.i1_2.a;
                        h1.k0_2 themeComposer = (h1.k0_2) composer;
                        j3.o0_2 titleStyle = ((e1.d1_2) themeComposer.k(theme)).b.g;
                        long titleColor = ((e1.d1_2) themeComposer.k(theme)).a.q;
                        n3.v_2 titleWeight = n3.v_2.m;
                        x6_2.b(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 1572864, 0, 131002);
                        // The list is full width, then passed through e0.e2_2.f with 0 and 420.
                        x1.q_2 listModifier = e0.e2_2.f(e0.e2_2.c(baseModifier, 1.0F), 0.0F, 420, 1);
                        e0.f_2 listArrangement = e0.i_2.g(8);
                        ArrayList currentItems = this.items;
                        // The three checks are joined with | rather than ||, so each runs on every
                        // pass even after an earlier one reports a change. items is checked with
                        // i, while the string and the callback are checked with g.
                        boolean itemsChanged = composerImpl.i(currentItems);
                        String currentSelected = this.selected;
                        boolean selectedChanged = itemsChanged | composerImpl.g(currentSelected);
                        yb.k_2 currentOnSelect = this.onSelect;
                        boolean invalid = selectedChanged | composerImpl.g(currentOnSelect);
                        Object listContent = composerImpl.Q();
                        // The list content is rebuilt only when a check reports a change or Q
                        // yields the h1.l.a marker. Otherwise the stored ListContentLambda of kind
                        // 28 is reused.
                        if (invalid || listContent == h1.l.a) {
                            listContent = new ListContentLambda(currentItems, currentSelected, currentOnSelect, 28);
                            composerImpl.m0(listContent);
                        }
                        c6.a_2.H(listModifier, null, null, listArrangement, null, null, false, null,
                                (yb.k_2) listContent, composer, 24582, 494);
                        e0.b_2.h(composer, e0.e2_2.e(baseModifier, 2));
                        // The hint is resolved from ElementRegistry.hint() through t7.a_2.r and
                        // styled with the theme's b.l and a.s.
                        String hint = t7.a_2.r(ElementRegistry.hint(), composer, 0);
                        j3.o0_2 hintStyle = ((e1.d1_2) themeComposer.k(theme)).b.l;
                        x6_2.b(hint, null, ((e1.d1_2) themeComposer.k(theme)).a.s, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
