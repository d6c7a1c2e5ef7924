/*
 * Single composable lambda class with seven modes, each chosen by one constructor. Mode 0 draws a
 * clickable icon box itself. Modes 1 to 6 forward their stored values to FolderInfo.render,
 * Graphics.PreviewPoster, SegmentDialogsKt.showSegmentTitle, ProfileUi.ProfileCard,
 * ProfileUi.ProfileSelector and ContentBuilder.ContextMenu. The Object fields value, secondary,
 * source and callback hold different types per mode, and invoke casts them back by mode.
 * PlayerControls builds mode 0 for its add button.
 */
package app.ui.compose;

import app.compose.ActionHandler;
import app.settings.ContentBuilder;
import app.graphics.Graphics;
import app.profile.Profile;
import app.profile.ProfileOptions;
import app.profiles.ProfileUi;
import app.dratavo.SegmentDialogsKt;

import ui.layout.box.e2_2;

import app.functions.p1_2;

/** Composable lambda; the constructor used picks the {@code mode} that decides what is rendered. */
public final class PlayerSlotLambda implements yb.n_2 {
    /**
     * The constructor fixes mode: 0 icon box, 1 folder info, 2 poster, 3 segment title, 4 profile
     * card, 5 profile selector, 6 context menu.
     */
    public final int mode;
    public final Object value;
    public final boolean enabled;
    public final Object secondary;
    public final Object source;
    /**
     * callback is a yb.a_2 in most modes but a String in mode 6. secondary is an l2.f_2 in mode 3,
     * a Profile in mode 4 and a String in modes 1 and 6.
     */
    public final Object callback;

    public PlayerSlotLambda(String value, l2.f_2 icon, boolean enabled, yb.a_2 callback,
            x1.q_2 modifier, int changedFlags) {
        mode = 3;
        this.value = value;
        this.secondary = icon;
        this.enabled = enabled;
        this.callback = callback;
        this.source = modifier;
    }

    public PlayerSlotLambda(ActionHandler actionHandler, String value, boolean enabled, yb.a_2 callback, yb.a_2 secondary, int changedFlags) {
        mode = 2;
        this.source = actionHandler;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.secondary = secondary;
    }

    /**
     * PlayerControls uses this constructor for the add button. onPlay and onLongClick become the
     * box's click callbacks, enabled chooses which icon is drawn, value is the label, and painter
     * is drawn only when enabled is false.
     */
    public PlayerSlotLambda(yb.a_2 onPlay, yb.a_2 onLongClick, boolean enabled, String value, j2.b_2 painter) {
        mode = 0;
        this.callback = onPlay;
        this.secondary = onLongClick;
        this.enabled = enabled;
        this.value = value;
        this.source = painter;
    }

    public PlayerSlotLambda(boolean enabled, yb.a_2 callback, yb.k_2 value, yb.a_2 secondary, x1.q_2 modifier, int changedFlags) {
        mode = 5;
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
        this.secondary = secondary;
        this.source = modifier;
    }

    public PlayerSlotLambda(Profile profile, String value, boolean enabled, yb.a_2 callback, ProfileOptions options, int changedFlags) {
        mode = 4;
        this.secondary = profile;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.source = options;
    }

    public PlayerSlotLambda(String value, String secondary, boolean enabled, FolderActions actions, yb.a_2 callback, int changedFlags) {
        mode = 1;
        this.value = value;
        this.secondary = secondary;
        this.enabled = enabled;
        this.source = actions;
        this.callback = callback;
    }

    public PlayerSlotLambda(boolean enabled, String value, String callback, String secondary, yb.k_2 source, int changedFlags) {
        mode = 6;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.secondary = secondary;
        this.source = source;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                yb.a_2 onPlay = (yb.a_2) this.callback;
                yb.a_2 onLongClick = (yb.a_2) this.secondary;
                String label = (String) this.value;
                j2.b_2 painter = (j2.b_2) this.source;
                h1.m_2 composer = (h1.m_2) composerArg;
                int intValue = (Integer) changedArg;
                // The group may be skipped when the low changed bits equal 2.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                // Worked cases: for changedArg 2, intValue & 3 is 2, so shouldRun is false. For
                // changedArg 3 it is 3, so shouldRun is true and forceFlag is 1. When T returns
                // false, the branch goes to W.
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // onPlay and onLongClick are passed into x.n_2.n together with the fixed
                    // arguments false, g3.i_2(0) and 235.
                    x1.q_2 boxModifier = x.n_2.n(e2_2.c, false, new g3.i_2(0), onPlay, onLongClick, 235);
                    w2.y0_2 measurePolicy = e0.q_2.d(x1.b_2.j, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    p1_2 localMap = composerImpl.m();
                    x1.q_2 resolvedModifier = x1.a_2.c(composer, boxModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 constructor = y2.g_2.b;
                    // Same node setup as in PlayerControls and TrackListLambda. measurePolicy,
                    // localMap, the hash and the resolved modifier go into y2.g_2 slots in this
                    // order, paired with q(true) at the end.
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f);
                    h1.s_2.H(composer, localMap, y2.g_2.e);
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g);
                    h1.s_2.D(composer, y2.g_2.h);
                    h1.s_2.H(composer, resolvedModifier, y2.g_2.d);
                    boolean z = this.enabled;
                    x1.n_2 companion = x1.n_2.b;

                    // When enabled is true, the a.a_2.m() image is drawn through z0_2.b. When it
                    // is false, the stored painter is drawn through z0_2.a. Both use label, size
                    // 20 and containerColor, and each branch pairs its own c0 key with q(false).
                    if (z) {
                        composerImpl.c0(1407445190);
                        e1.z0_2.b(a.a_2.m(), label, e2_2.i(companion, 20), PlayerControls.containerColor, composer, 3456, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(1407734668);
                        e1.z0_2.a(painter, label, e2_2.i(companion, 20), PlayerControls.containerColor, composer, 3464, 0);
                        composerImpl.q(false);
                    }

                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }

            // Modes 1 to 6 ignore changedArg and pass h1.s_2.J(1), or 49 in mode 6. They also drop
            // the changedFlags their constructors received.
            case 1: {
                h1.m_2 folderComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                FolderInfo.render((String) this.value, (String) this.secondary, this.enabled, (FolderActions) this.source, (yb.a_2) this.callback, folderComposer, h1.s_2.J(1));
                return ib.d0_2.a;
            }

            case 2: {
                h1.m_2 posterComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                Graphics.PreviewPoster((ActionHandler) this.source, (String) this.value, this.enabled, (yb.a_2) this.callback, (yb.a_2) this.secondary, posterComposer, h1.s_2.J(1));
                return ib.d0_2.a;
            }

            case 3: {
                h1.m_2 headComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                SegmentDialogsKt.showSegmentTitle((String) this.value, (l2.f_2) this.secondary, this.enabled, (yb.a_2) this.callback, (x1.q_2) this.source, headComposer, h1.s_2.J(1));
                return ib.d0_2.a;
            }

            case 4: {
                h1.m_2 cardComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ProfileUi.ProfileCard((Profile) this.secondary, (String) this.value, this.enabled, (yb.a_2) this.callback, (ProfileOptions) this.source, cardComposer, h1.s_2.J(1));
                return ib.d0_2.a;
            }

            case 5: {
                h1.m_2 selectorComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ProfileUi.ProfileSelector(this.enabled, (yb.a_2) this.callback, (yb.k_2) this.value, (yb.a_2) this.secondary, (x1.q_2) this.source, selectorComposer, h1.s_2.J(1));
                return ib.d0_2.a;
            }

            // Mode 6 and every unknown mode render the context menu. This is the only mode that
            // passes h1.s_2.J(49) as its flags.
            case 6:
            default: {
                h1.m_2 menuComposer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ContentBuilder.ContextMenu(this.enabled, (String) this.value, (String) this.callback, (String) this.secondary, (yb.k_2) this.source, menuComposer, h1.s_2.J(49));
                return ib.d0_2.a;
            }
        }
    }
}
