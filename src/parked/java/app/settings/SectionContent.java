/*
 * Builds a two-level section card. Kind 0 draws a full-width container in theme colour a.p whose
 * content is a new SectionContent with the same fields and kind 1. Kind 1 lays out a padded column
 * holding an inner column with the title and subtitle, then the caller's scope content, then a row
 * whose content is a PluginsScreenLambda built from the footer, label and both actions.
 */
package app.settings;

import com.quatetix.app.features.plugins.PluginsScreenLambda;
import app.compose.x6_2;
import app.compose.z5_2;

public final class SectionContent implements yb.n_2 {
    public final r1.d_2 scope;
    public final String title;
    public final String subtitle;
    public final String footer;

    public final String label;
    public final yb.a_2 primaryAction;
    public final yb.a_2 secondaryAction;
    public final int kind;

    /**
     * primaryAction comes before label here, unlike the field order, and the kind 0 branch passes
     * them in this constructor order.
     */
    public SectionContent(r1.d_2 scope, String title, String subtitle, String footer, yb.a_2 primaryAction, String label, yb.a_2 secondaryAction, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.primaryAction = primaryAction;
        this.label = label;
        this.secondaryAction = secondaryAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                int intValue = (Integer) obj2;
                // intValue & 3 equal to 2 gives false, as for 2 or 6, and any other value gives
                // true.
                boolean changed = (intValue & 3) != 2;
                h1.k0_2 cardComposer = (h1.k0_2) composer;

                // skip when the composer reports nothing to update
                if (!cardComposer.T(intValue & 1, changed)) {
                    cardComposer.W();
                    return ib.d0_2.a;
                }
                x1.q_2 modifier = e0.e2_2.c(x1.n_2.b, 1.0F);
                long color = ((e1.d1_2) cardComposer.k(e1.i1_2.a)).a.p;
                // The child copy gets kind 1 and the same seven values, so a new field must be
                // added to this call too; it is wrapped by r1.i_2.d together with the constant
                // -1193653871.
                z5_2.a(modifier, m0.g_2.a(24), color, 0L, 0.0F, 0.0F, null, r1.i_2.d(-1193653871, new SectionContent(this.scope, this.title, this.subtitle, this.footer, this.primaryAction, this.label, this.secondaryAction, 1), cardComposer), cardComposer, 12582918, 120);
                return ib.d0_2.a;
            default:
                h1.m_2 contentComposer = (h1.m_2) obj;
                int intValue2 = ((Integer) obj2);
                boolean changed2 = (intValue2 & 3) != 2;
                h1.k0_2 composerImpl = (h1.k0_2) contentComposer;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(intValue2 & 1, changed2)) {
                    x1.n_2 baseModifier = x1.n_2.b;
                    // The outer column uses 24 through e0.b_2.A and 16 through e0.i_2.g, while the
                    // inner column below uses 4 and no padding.
                    x1.q_2 paddedModifier = e0.b_2.A(baseModifier, 24);
                    e0.y_2 outerPolicy = e0.w_2.a(e0.i_2.g(16), x1.b_2.r, contentComposer, 6);
                    int compoundKey = Long.hashCode(composerImpl.T);
                    h1.p1_2 localMap = composerImpl.m();
                    x1.q_2 materializedModifier = x1.a_2.c(contentComposer, paddedModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 nodeFactory = y2.g_2.b;
                    composerImpl.f0();
                    // Both columns repeat this sequence: f0, then l with the node factory when S
                    // is true or p0 otherwise, then the setter calls fed with the values computed
                    // just above.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(contentComposer, outerPolicy, y2.g_2.f);
                    h1.s_2.H(contentComposer, localMap, y2.g_2.e);
                    Integer boxedKey = compoundKey;
                    h1.s_2.H(contentComposer, boxedKey, y2.g_2.g);
                    y2.d_2 setModifiers = y2.g_2.h;
                    h1.s_2.D(contentComposer, setModifiers);
                    h1.s_2.H(contentComposer, materializedModifier, y2.g_2.d);
                    e0.y_2 innerPolicy = e0.w_2.a(e0.i_2.g(4), x1.b_2.r, contentComposer, 6);
                    int compoundKey2 = Long.hashCode(composerImpl.T);
                    h1.p1_2 localMap2 = composerImpl.m();
                    x1.q_2 materializedModifier2 = x1.a_2.c(contentComposer, baseModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(contentComposer, innerPolicy, y2.g_2.f);
                    h1.s_2.H(contentComposer, localMap2, y2.g_2.e);
                    a0.h0_2.r(compoundKey2, contentComposer, y2.g_2.g, contentComposer, setModifiers);
                    h1.s_2.H(contentComposer, materializedModifier2, y2.g_2.d);
                    h1.s2_2 themeKey = e1.i1_2.a;
                    h1.k0_2 composerImpl2 = (h1.k0_2) contentComposer;
                    j3.o0_2 titleStyle = ((e1.d1_2) composerImpl2.k(themeKey)).b.f;
                    x6_2.b(this.title, null, ((e1.d1_2) composerImpl2.k(themeKey)).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 1572864, 0, 131002);
                    j3.o0_2 subtitleStyle = ((e1.d1_2) composerImpl2.k(themeKey)).b.k;
                    x6_2.b(this.subtitle, null, ((e1.d1_2) composerImpl2.k(themeKey)).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0, 131066);
                    // This call follows the title and subtitle, and a second one ends the branch,
                    // so the scope content and the row fall between the two.
                    composerImpl.q(true);
                    Integer noChanges = 0;
                    // The slot content is invoked with 0 as its flag value, never with the
                    // caller's flags.
                    this.scope.invoke(contentComposer, noChanges);
                    x1.q_2 rowModifier = e0.e2_2.c(baseModifier, 1.0F);
                    float spacing = 12;
                    // The row receives footer, primaryAction, label and secondaryAction through
                    // PluginsScreenLambda with 11 as its final argument, and 12 for both spacing
                    // arguments.
                    e0.b_2.c(rowModifier, e0.i_2.h(spacing, x1.b_2.t), e0.i_2.g(spacing), null, 0, 0, r1.i_2.d(-373388202, new PluginsScreenLambda(this.footer, this.primaryAction, this.label, this.secondaryAction, 11), contentComposer), contentComposer, 1573302, 56);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
        }
    }
}
