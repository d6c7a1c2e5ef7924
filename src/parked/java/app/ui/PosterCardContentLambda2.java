/*
 * Holds the arguments for one of three composable bodies and runs that body when invoked with a
 * composer and an Integer. The body is chosen by tag, which each constructor fixes itself: the
 * six-argument String form sets 0, the PersonDetail form sets 1, and the form ending in a modifier
 * and flags sets 2. The shared Object fields title, content and onClick hold different types per
 * tag, and invoke casts them back. A constructor and its switch case must therefore agree on what
 * goes where. Tag 0 builds a card inline; tags 1 and 2 forward to AppPreferences.ProgressCard and
 * ContentRenderer.render.
 */
package app.ui;

import app.meta.AppPreferences;
import app.meta.PersonDetail;
import app.player.ContentRenderer;
import app.strings.TokenSetB;
import app.compose.x6_2;

public final class PosterCardContentLambda2 implements yb.n_2 {
    // Selects which composable body invoke runs (set by the constructor used).
    public final int tag;
    public final float weight;
    public final String label;
    public final String hint;
    /**
     * A String for tags 0 and 2, a PersonDetail for tag 1.
     */
    public final Object title;
    /**
     * A String for tag 0, a u.x1_2 for tag 1 and an x1.q_2 modifier for tag 2.
     */
    public final Object content;
    /**
     * A yb.a_2 for tags 0 and 2, a u.d0_2 for tag 1.
     */
    public final Object onClick;

    /**
     * invoke's tag 1 branch passes a fixed h1.s_2.J(1), whatever changedFlags is given here.
     */
    public PosterCardContentLambda2(PersonDetail person, float weight, String label, String hint, u.x1_2 callbacks, u.d0_2 navState, int changedFlags) {
        this.tag = 1;
        this.title = person;
        this.weight = weight;
        this.label = label;
        this.hint = hint;
        this.content = callbacks;
        this.onClick = navState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.tag) {
            case 0:
                String title = (String) this.title;
                yb.a_2 onClick = (yb.a_2) this.onClick;
                String content = (String) this.content;
                h1.m_2 composer = (h1.m_2) composerObj;
                int changed = (Integer) changedObj;
                // skipping depends on the low two bits of changed: a value of 2 gives false, while
                // 0 or 3 gives true. Both flags go to composerImpl.T, and when that returns false
                // the else branch only calls W.
                boolean skipping = (changed & 3) != 2;
                int defaultBit = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(defaultBit, skipping)) {
                    float cardPadding = 14;
                    x1.n_2 modifierCompanion = x1.n_2.b;
                    x1.q_2 cardModifier = e0.b_2.B(modifierCompanion, cardPadding, cardPadding);
                    float gap = 12;
                    e0.f_2 arrangement = e0.i_2.g(gap);
                    x1.g_2 vertical = x1.b_2.r;
                    e0.y_2 boxPolicy = e0.w_2.a(arrangement, vertical, composer, 6);
                    // Every layout node in this body repeats one sequence. It reads the hash of
                    // the T field and the current context and builds the modifier, then calls f0.
                    // Next it calls l with composeKey when S is true, or p0 otherwise, and finally
                    // passes layout, context, key hash, nodes and modifier through the y2.g_2
                    // setters.
                    int keyHash1 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context1 = composerImpl.m();
                    x1.q_2 modifier1 = x1.a_2.c(composer, cardModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 composeKey = y2.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setLayout = y2.g_2.f;
                    h1.s_2.H(composer, boxPolicy, setLayout);
                    y2.e_2 setContext = y2.g_2.e;
                    h1.s_2.H(composer, context1, setContext);
                    Integer keyHash1Obj = keyHash1;
                    y2.e_2 setKey = y2.g_2.g;
                    h1.s_2.H(composer, keyHash1Obj, setKey);
                    y2.d_2 nodesSetter = y2.g_2.h;
                    h1.s_2.D(composer, nodesSetter);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer, modifier1, setModifier);
                    x1.q_2 paddedModifier = e0.b_2.E(e0.e2_2.c(modifierCompanion, 1.0F), 2, 0.0F, 0.0F, 0.0F, 14);
                    x1.h_2 colorSchemeAlign = x1.b_2.p;
                    e0.a2_2 colorScheme = e0.y1_2.a(e0.i_2.g(gap), colorSchemeAlign, composer, 54);
                    int keyHash2 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context2 = composerImpl.m();
                    x1.q_2 modifier2 = x1.a_2.c(composer, paddedModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, colorScheme, setLayout);
                    h1.s_2.H(composer, context2, setContext);
                    a0.h0_2.r(keyHash2, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier2, setModifier);
                    // Third node: a box built from the 54 and 78 arguments with corner value gap,
                    // bordered with color r of the e1.e1_2.a scheme; it holds the optional label.
                    x1.q_2 paddedBox = b2.i_2.c(e0.e2_2.j(modifierCompanion, 54, 78), m0.g_2.a(gap));
                    long primaryColor = e1.e1_2.a(composer).r;
                    e2.s0_2 colorSpec = e2.g0_2.b;
                    x1.q_2 borderedModifier = x.n_2.f(paddedBox, primaryColor, colorSpec);
                    x1.i_2 boxAlignment = x1.b_2.j;
                    w2.y0_2 boxScope = e0.q_2.d(boxAlignment, false);
                    int keyHash3 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context3 = composerImpl.m();
                    x1.q_2 modifier3 = x1.a_2.c(composer, borderedModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxScope, setLayout);
                    h1.s_2.H(composer, context3, setContext);
                    a0.h0_2.r(keyHash3, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier3, setModifier);
                    String labelText = this.label;
                    e0.u_2 defaults = e0.u_2.b;
                    // Each branch makes exactly one c0 call, with a different key, and one
                    // matching q(false), so a null label still produces the same call pattern.
                    if (labelText != null) {
                        composerImpl.c0(2131661256);
                        w6.k_2.a(labelText, null, defaults.h(), null, w2.p_2.a, composer, 1572912, 1976);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(2132017787);
                        composerImpl.q(false);
                    }
                    // Seven node sequences open in this body, and they are matched by seven true
                    // flags: q(true) is called four times directly, and a0.h0_2.t receives three
                    // more true arguments at the end.
                    composerImpl.q(true);
                    if (!(1.0F > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Fourth node: a column with modifier e0.j1_2 built from 1.0F and true and
                    // spacing 4; it holds three text lines.
                    e0.j1_2 fillWeight = new e0.j1_2(1.0F, true);
                    e0.y_2 boxPolicy2 = e0.w_2.a(e0.i_2.g(4), vertical, composer, 6);
                    int keyHash4 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context4 = composerImpl.m();
                    x1.q_2 modifier4 = x1.a_2.c(composer, fillWeight);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxPolicy2, setLayout);
                    h1.s_2.H(composer, context4, setContext);
                    a0.h0_2.r(keyHash4, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier4, setModifier);
                    // The heading text comes from the cardHeading token rather than from any
                    // field; the card's own title string is the third line.
                    String resolvedTitle = t7.a_2.r((zg.c0_2) TokenSetB.cardHeading.getValue(), composer, 0);
                    j3.o0_2 titleStyle = e1.e1_2.b(composer).o;
                    x6_2.b(resolvedTitle, null, e1.e1_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    j3.o0_2 subtitleStyle = j3.o0_2.b(e1.e1_2.b(composer).j, 0L, 0L, n3.v_2.m, null, null, 0L, null, 0L, null, 16777211);
                    long subtitleColor = e1.e1_2.a(composer).q;
                    // hint and title differ only in text, color and style. Both pass 2 and 1 in
                    // the same positions and the same 24960 and 110586 flags, where the heading
                    // passes 0s and 131066.
                    x6_2.b(this.hint, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                    j3.o0_2 valueStyle = e1.e1_2.b(composer).l;
                    x6_2.b(title, null, e1.e1_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, valueStyle, composer, 0, 24960, 110586);
                    composerImpl.q(true);
                    // Fifth node: a box of size 42 holding the e1.q_2.c element, which receives
                    // onClick and a TextLambda built from the content string with 1.
                    float iconSize = 42;
                    x1.q_2 iconModifier = e0.e2_2.i(modifierCompanion, iconSize);
                    w2.y0_2 boxScope2 = e0.q_2.d(boxAlignment, false);
                    int keyHash5 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context5 = composerImpl.m();
                    x1.q_2 modifier5 = x1.a_2.c(composer, iconModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxScope2, setLayout);
                    h1.s_2.H(composer, context5, setContext);
                    a0.h0_2.r(keyHash5, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier5, setModifier);
                    e1.q_2.c(onClick, e0.e2_2.i(modifierCompanion, iconSize), false, m0.g_2.a, null, r1.i_2.d(-1577981360, new TextLambda(content, 1), composer), composer, 1572912);
                    composerImpl.q(true);
                    composerImpl.q(true);
                    // The sixth and seventh nodes form a bar: a full-width track tinted from color
                    // r with 0.55F, and inside it a fill whose width follows weight. Both are
                    // shaped with the same 999 value passed to m0.g_2.a.
                    x1.q_2 fillModifier = e0.e2_2.c(modifierCompanion, 1.0F);
                    float maxWidth = 999;
                    x1.q_2 titleModifier = e0.b_2.A(e0.e2_2.e(x.n_2.f(b2.i_2.c(fillModifier, m0.g_2.a(maxWidth)), e2.z_2.c(e1.e1_2.a(composer).r, 0.55F), colorSpec), 8), 1);
                    x1.i_2 centerAlignment = x1.b_2.f;
                    w2.y0_2 boxScope3 = e0.q_2.d(centerAlignment, false);
                    int keyHash6 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context6 = composerImpl.m();
                    x1.q_2 modifier6 = x1.a_2.c(composer, titleModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxScope3, setLayout);
                    h1.s_2.H(composer, context6, setContext);
                    a0.h0_2.r(keyHash6, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier6, setModifier);
                    // Progress fill: width fraction is the weight clamped to [0, 1].
                    x1.q_2 paddedFill = b2.i_2.c(e0.e2_2.e(e0.e2_2.c(modifierCompanion, ue.f_2.r(this.weight, 0.0F, 1.0F)), 6), m0.g_2.a(maxWidth));
                    w2.y0_2 boxScope4 = e0.q_2.d(centerAlignment, false);
                    int keyHash7 = Long.hashCode(composerImpl.T);
                    h1.p1_2 context7 = composerImpl.m();
                    x1.q_2 modifier7 = x1.a_2.c(composer, paddedFill);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(composeKey);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxScope4, setLayout);
                    h1.s_2.H(composer, context7, setContext);
                    a0.h0_2.r(keyHash7, composer, setKey, composer, nodesSetter);
                    h1.s_2.H(composer, modifier7, setModifier);
                    // The innermost element takes color a from the e1.e1_2.a scheme, while the
                    // track and the label box border use color r.
                    e0.q_2.a(x.n_2.f(defaults.h(), e1.e1_2.a(composer).a, colorSpec), composer, 0);
                    a0.h0_2.t(composerImpl, true, true, true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            case 1:
                // Casts back what the PersonDetail constructor stored: title as the person,
                // content as the callbacks and onClick as the navigation state.
                PersonDetail person = (PersonDetail) this.title;
                u.x1_2 callbacks = (u.x1_2) this.content;
                u.d0_2 navState = (u.d0_2) this.onClick;
                h1.m_2 composer2 = (h1.m_2) composerObj;
                ((Integer) changedObj).getClass();
                // The cast above throws if the second argument is null or not an Integer, but its
                // value is dropped and h1.s_2.J receives 1.
                int changed2 = h1.s_2.J(1);
                AppPreferences.ProgressCard(person, this.weight, this.label, this.hint, callbacks, navState, composer2, changed2);
                return ib.d0_2.a;
            default:
                // Reached for tag 2 from the seven-argument constructor, where title is a String,
                // onClick a yb.a_2 and content a modifier.
                String title2 = (String) this.title;
                yb.a_2 onClick2 = (yb.a_2) this.onClick;
                x1.q_2 content2 = (x1.q_2) this.content;
                h1.m_2 composer3 = (h1.m_2) composerObj;
                ((Integer) changedObj).getClass();
                // 196609 is fixed, so the changedFlags given to the constructor never reach
                // render.
                int changed3 = h1.s_2.J(196609);
                // Argument order matches the seven-argument constructor: label, hint, title,
                // onClick, weight, then the modifier.
                ContentRenderer.render(this.label, this.hint, title2, onClick2, this.weight, content2, composer3, changed3);
                return ib.d0_2.a;
        }
    }

    /**
     * Used for tag 0, where content is a String shown through TextLambda rather than a modifier as
     * in the tag 2 form.
     */
    public PosterCardContentLambda2(String label, String hint, String title, yb.a_2 onClick, String content, float weight) {
        this.tag = 0;
        this.label = label;
        this.hint = hint;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.weight = weight;
    }

    /**
     * Used for tag 2; changedFlags is not stored because invoke passes 196609 instead.
     */
    public PosterCardContentLambda2(String label, String hint, String title, yb.a_2 onClick, float weight, x1.q_2 content, int changedFlags) {
        this.tag = 2;
        this.label = label;
        this.hint = hint;
        this.title = title;
        this.onClick = onClick;
        this.weight = weight;
        this.content = content;
    }
}
