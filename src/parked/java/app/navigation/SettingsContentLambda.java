/*
 * Renders the settings parts of the navigation: a profile button and a surface that hosts a
 * confirmation body, all sharing one h1.b1 state holding a NavTab. Case 1 gives the surface call a
 * new instance with index 2 as content, so the body reads and updates the same state and
 * callbacks. The body stacks a title, a message and an inner block in one node. Below them, a
 * nested node holds two buttons: one passes onDismiss straight through, the other wraps onSelect
 * and state in a remembered ActionRunner. The three-argument constructor always yields index 0.
 */
package app.navigation;

import app.profiles.ProfileUi;
import app.settings.ActionRunner;
import app.settings.ContentBuilder;
import app.strings.DialogStrings;

import ui.layout.box.a2_2;
import ui.layout.box.e2_2;
import ui.layout.box.y1_2;

import app.compose.x6_2;
import app.compose.z5_2;

import app.functions.s2_2;

import y2.c2_2;

// Index 0 draws the profile button, 1 the surface holding the dialog body, 2 the dialog body itself.
public final class SettingsContentLambda implements yb.n_2 {
    /**
     * Values other than 0 and 1 all reach the dialog body; case 1 builds its child with 2.
     */
    public final int index;

    /**
     * Holds a NavTab, read through getValue() in case 0, and also handed to StateResetAction, e1.l
     * and ActionRunner.
     */
    public final h1.b1 state;

    public final yb.a_2 onDismiss;
    public final yb.k_2 onSelect;

    public SettingsContentLambda(h1.b1 state, yb.a_2 onDismiss, yb.k_2 onSelect, int index) {
        this.index = index;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldRun)) {
                        h1.b1 state = this.state;
                        // Read during composition, so every pass that runs compares the state's
                        // current value with NavTab.Settings.
                        boolean settingsSelected = (NavTab) state.getValue() == NavTab.Settings;
                        // A new StateResetAction is remembered when the state object itself
                        // changes or nothing is stored yet; otherwise the earlier one is reused.
                        boolean stateChanged = composerImpl.g(state);
                        Object profileClick = composerImpl.Q();
                        if (stateChanged || profileClick == h1.l.a) {
                            profileClick = new StateResetAction(state, 7);
                            composerImpl.m0(profileClick);
                        }
                        ProfileUi.profileButton(settingsSelected, (yb.a_2) profileClick, this.onSelect, onDismiss, null, composer, 0);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
            case 1:
                {
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldRun)) {
                        // The content lambda is a new instance with index 2 sharing state,
                        // onDismiss and onSelect, so the body inside works on the same state as
                        // this surface.
                        z5_2.a(e2_2.c(x1.n_2.b, 1.0F), m0.g_2.a(20), ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.p, 0L, 0.0F, 0.0F,
                                null, r1.i_2.d(-622921631, new SettingsContentLambda(state, onDismiss, this.onSelect, 2), composerImpl), composerImpl, 12582918, 120);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
            default:
                {
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.T(forced, shouldRun)) {
                        x1.n_2 modifierCompanion = x1.n_2.b;
                        x1.q_2 padded = e0.b_2.A(modifierCompanion, 20);
                        // spacing is used twice: as the column gap through e0.i_2.g and as the
                        // argument of m0.g_2.a for the inner block below, so changing it alters
                        // both.
                        float spacing = 12;
                        e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.g(spacing), x1.b_2.r, composer, 6);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        h1.p1_2 localMap = composerImpl.m();
                        x1.q_2 materialized = x1.a_2.c(composer, padded);
                        y2.f_2 nodeFactory = y2.g_2.b;
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        // The setters live in locals because the nested node below reuses them,
                        // together with nodeFactory, instead of reading them again.
                        y2.e_2 setMeasurePolicy = y2.g_2.f;
                        h1.s_2.H(composer, columnPolicy, setMeasurePolicy);
                        y2.e_2 setLocalMap = y2.g_2.e;
                        h1.s_2.H(composer, localMap, setLocalMap);
                        Integer keyHash = compoundKey;
                        y2.e_2 setKeyHash = y2.g_2.g;
                        h1.s_2.H(composer, keyHash, setKeyHash);
                        y2.d_2 applyKeyHash = y2.g_2.h;
                        h1.s_2.D(composer, applyKeyHash);
                        y2.e_2 setModifier = y2.g_2.d;
                        h1.s_2.H(composer, materialized, setModifier);
                        String title = t7.a_2.r((zg.c0_2) DialogStrings.title.getValue(), composer, 0);
                        s2_2 themeLocal = e1.i1_2.a;
                        h1.k0_2 themeComposer = (h1.k0_2) composer;
                        j3.o0_2 titleStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.g;
                        x6_2.b(title, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                        String message = t7.a_2.r((zg.c0_2) DialogStrings.message.getValue(), composer, 0);
                        j3.o0_2 messageStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.l;
                        x6_2.b(message, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, messageStyle, composer, 0, 0, 131066);
                        h1.b1 state = this.state;
                        // The inner block's content is e1.l built from the same state and 7.
                        z5_2.a(null, m0.g_2.a(spacing), e2.z_2.c(((e1.d1_2) themeComposer.k(themeLocal)).a.r, 0.5F), 0L, 0.0F, 0.0F,
                                x.n_2.a(e2.z_2.c(((e1.d1_2) themeComposer.k(themeLocal)).a.A, 0.3F), 1),
                                r1.i_2.d(1461278512, new e1.l(state, 7), composer), composer, 12582912, 57);
                        x1.q_2 fullWidth = e2_2.c(modifierCompanion, 1.0F);
                        // Opens a nested node with the same f0, l or p0 step as the outer one, so
                        // it is emitted inside that node.
                        a2_2 rowPolicy = y1_2.a(e0.i_2.b, x1.b_2.o, composer, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        h1.p1_2 rowLocalMap = composerImpl.m();
                        x1.q_2 rowModifier = x1.a_2.c(composer, fullWidth);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        h1.s_2.H(composer, rowPolicy, setMeasurePolicy);
                        h1.s_2.H(composer, rowLocalMap, setLocalMap);
                        // For the nested node, the key hash and both key-hash setters go through a
                        // single a0.h0_2.r call, where the outer node used separate H and D calls.
                        a0.h0_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        h1.s_2.H(composer, rowModifier, setModifier);
                        r1.d_2 dismissContent = ContentBuilder.dismissButtonContent;
                        // Dismiss passes onDismiss as it is, with no remembered wrapper; only the
                        // confirm action needs one, because it combines onSelect with state.
                        e1.q_2.n(onDismiss, null, false, null, null, null, dismissContent, composer, 805306368, 510);
                        yb.k_2 onSelect = this.onSelect;
                        // Rebuilt when onSelect changes or the slot is empty; the ActionRunner
                        // also captures state, which is not part of this check.
                        boolean selectChanged = composerImpl.g(onSelect);
                        Object confirmClick = composerImpl.Q();
                        if (selectChanged || confirmClick == h1.l.a) {
                            confirmClick = new ActionRunner(onSelect, state, 1);
                            composerImpl.m0(confirmClick);
                        }
                        e1.q_2.n((yb.a_2) confirmClick, null, false, null, null, null, ContentBuilder.confirmButtonContent, composer, 805306368, 510);
                        // These two q(true) calls match the two f0() calls above, so keep the
                        // counts equal when adding or removing a nested node.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
        }
    }

    /**
     * Fixes index 0, so instances built here run the profile-button body; onSelect comes before
     * onDismiss, the reverse of the main constructor's order.
     */
    public SettingsContentLambda(h1.b1 state, yb.k_2 onSelect, yb.a_2 onDismiss) {
        this.index = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
