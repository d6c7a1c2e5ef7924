/*
 * Two-argument composable body that either draws a clickable box holding a play-circle icon
 * (variant 0) or forwards the stored click action to one of eleven screen composables chosen by
 * variant. Every path returns ib.d0_2.a. The icon's vector is built on first need and stored in
 * AppUtilsKt.primaryIcon, so later calls reuse it while that field is non-null.
 */
package app.ui.compose;

import app.navigation.MediaScreensKt;
import app.profiles.ScreenComposables;
import app.settings.AboutScreen;
import app.settings.ContentBuilder;
import app.settings.ScreenHelpersKt;
import app.storage.AppUtilsKt;

public final class IconRowContent implements yb.n_2 {
    /**
     * Selects the branch in invoke: 0 builds the icon box, 1 to 10 each forward to a named
     * composable, and every other value, negative ones included, goes to MenuRow.
     */
    public final int variant;
    public final yb.a_2 click;

    /**
     * The first int is accepted but never stored or read.
     */
    public IconRowContent(int ignored, int variant, yb.a_2 click) {
        this.variant = variant;
        this.click = click;
    }

    /**
     * Fixes variant to 0, so instances made with this constructor always take the icon-box branch.
     */
    public IconRowContent(yb.a_2 click) {
        this.variant = 0;
        this.click = click;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.variant;
        yb.a_2 click = this.click;
        ib.d0_2 u = ib.d0_2.a;
        switch (which) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int flags = (Integer) changedArg;
                // Only the low two bits of changedArg matter here: for 2 the masked value is 2 and
                // hasEffects is false, while for 0, 1 or 3 it is true.
                boolean hasEffects = (flags & 3) != 2;
                int needsComposition = flags & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                // Everything up to q(true) runs only when T returns true; otherwise the else
                // branch calls W and none of the box or icon calls are made.
                if (composerImpl.T(needsComposition, hasEffects)) {
                    x1.q_2 step1 = e0.e2_2.c;
                    g3.i_2 role = new g3.i_2(0);
                    // The stored click is passed into the modifier chain built from e0.e2_2.c and
                    // a new g3.i_2(0).
                    x1.q_2 step2 = x.n_2.n(step1, false, role, null, this.click, 235);

                    w2.y0_2 boxScope = e0.q_2.d(x1.b_2.j, false);
                    int hash = Long.hashCode(composerImpl.T);
                    h1.p1_2 context = composerImpl.m();
                    x1.q_2 composed = x1.a_2.c(composer, step2);
                    y2.h_2.e.getClass();
                    y2.f_2 factory = y2.g_2.b;
                    // f0 is followed by exactly one of l(factory) or p0, chosen by S, and then
                    // five H or D calls keyed by y2.g_2 fields; the same sequence appears in
                    // LazyItemContent.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, boxScope, y2.g_2.f);
                    h1.s_2.H(composer, context, y2.g_2.e);
                    h1.s_2.H(composer, hash, y2.g_2.g);
                    h1.s_2.D(composer, y2.g_2.h);
                    h1.s_2.H(composer, composed, y2.g_2.d);

                    // Build the play-circle icon once and cache it
                    l2.f_2 imageVector = AppUtilsKt.primaryIcon;
                    // Built only when the cached field is null: the vector is named
                    // Filled.PlayCircleOutline with 24 by 24 sizes, filled with a brush over
                    // e2.z_2.b, and stored back so later invocations skip this block.
                    if (imageVector == null) {
                        l2.e_2 builder = new l2.e_2("Filled.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        e2.a1 brush = new e2.a1(e2.z_2.b);

                        // The path is given as three command groups, each followed by a k() call
                        // before the next begins.
                        bh.b_2 pathBuilder = new bh.b_2(4, (byte) 0);
                        pathBuilder.r(10.0f, 16.5f);
                        pathBuilder.q(6.0f, -4.5f);
                        pathBuilder.q(-6.0f, -4.5f);
                        pathBuilder.x(9.0f);
                        pathBuilder.k();
                        pathBuilder.r(12.0f, 2.0f);
                        pathBuilder.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.t(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.t(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.s(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.k();
                        pathBuilder.r(12.0f, 20.0f);
                        pathBuilder.m(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.t(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.t(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.t(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.k();

                        l2.e_2.d(builder, pathBuilder.b, brush);
                        imageVector = builder.e();
                        AppUtilsKt.primaryIcon = imageVector;
                    }

                    x1.q_2 iconModifier = x1.n_2.b;
                    int size = 22;
                    long iconTint = ErrorState.color;
                    // Passes the vector, null, a modifier from e0.e2_2.i at size 22, and
                    // ErrorState.color as the tint value.
                    e1.z0_2.b(imageVector, null,
                            e0.e2_2.i(iconModifier, size), iconTint, composer, 3504, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return u;
            }
            case 1: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast to Integer on the line above, so a non-Integer fails
                // with ClassCastException and null with NullPointerException; the flags passed on
                // come from h1.s_2.J(1) instead.
                int flags = h1.s_2.J(1);
                MediaScreensKt.MainContent(click, composer, flags);
                return u;
            }
            case 2: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                // Only this variant passes 7 rather than 1 to h1.s_2.J, before calling showHeader.
                int flags = h1.s_2.J(7);
                ScreenComposables.showHeader(click, composer, flags);
                return u;
            }
            case 3: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ContentBuilder.Content(click, composer, flags);
                return u;
            }
            case 4: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                AboutScreen.BackButton(click, composer, flags);
                return u;
            }
            case 5: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.ActionRow(click, composer, flags);
                return u;
            }
            case 6: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.ActionCard(click, composer, flags);
                return u;
            }
            case 7: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.OptionRow(click, composer, flags);
                return u;
            }
            case 8: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.LinkRow(click, composer, flags);
                return u;
            }
            case 9: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.ActionButton(click, composer, flags);
                return u;
            }
            case 10: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.NavigationRow(click, composer, flags);
                return u;
            }
            // Variant 11 and any value outside 0 to 10 land here and call MenuRow.
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = h1.s_2.J(1);
                ScreenHelpersKt.MenuRow(click, composer, flags);
                return u;
            }
        }
    }
}
