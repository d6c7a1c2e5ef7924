/*
 * Draws a row of up to three rounded buttons: a play button whose width depends on wide, an extra
 * button emitted only when onExtra is non-null, and an add button whose icon follows checked.
 * showControls builds a changed bit set and lets composerImpl.T decide whether the row is emitted.
 * Afterwards it registers a PlayerSectionLambda in mode 0 so the same call can be replayed.
 * PlayerSlotLambda also reads the static colors.
 */
package app.ui.compose;

import app.icons.AppIcon;
import app.icons.IconPainter;

import ui.layout.box.a2_2;
import ui.layout.box.e2_2;
import ui.layout.box.y1_2;

import app.compose.z5_2;

import app.functions.p1_2;

public abstract class PlayerControls {
    public static final long containerColor;
    public static final long highlightColor;
    public static final long pressedColor;

    static {
        containerColor = e2.g0_2.d(4294044895L);
        e2.z_2.c(containerColor, 0.62F);
        // highlightColor and pressedColor come from the same constant with factors 0.05 and 0.1.
        // pressedColor is also the 0.5-wide border of the extra and add buttons.
        highlightColor = e2.z_2.c(e2.g0_2.d(4294967295L), 0.05F);
        pressedColor = e2.z_2.c(e2.g0_2.d(4294967295L), 0.1F);
    }

    public static final void showControls(x1.q_2 modifier, String title,
            String longValue, boolean checked, boolean wide,
            yb.a_2 onPlay, yb.a_2 onPlayAlt, yb.a_2 onAddAlt,
            yb.a_2 onAdd, yb.a_2 onExtra,
            h1.m_2 composer, int downloadState) {
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        composerImpl.d0(-1523383058);
        // Each argument adds one bit of a pair, taking the higher bit when its g, h or i check
        // returns true: title gives 32 or 16, longValue gives 256 or 128, and so on up to onExtra
        // with 536870912 or 268435456. OR-ing in 6 fixes the modifier's pair.
        int changed = downloadState | 6 | (composerImpl.g(title) ? 32 : 16) | (composerImpl.g(longValue) ? 256 : 128)
                | (composerImpl.h(checked) ? 2048 : 1024) | (composerImpl.h(wide) ? 16384 : 8192)
                | (composerImpl.i(onPlay) ? 131072 : 65536) | (composerImpl.i(onPlayAlt) ? 1048576 : 524288)
                | (composerImpl.i(onAddAlt) ? 8388608 : 4194304) | (composerImpl.i(onAdd) ? 67108864 : 33554432)
                | (composerImpl.i(onExtra) ? 536870912 : 268435456);
        x1.q_2 currentModifier;
        if (composerImpl.T(changed & 1, (0x12492493 & changed) != 306783378)) {
            composerImpl.Y();
            x1.n_2 companion = x1.n_2.b;
            // The caller's modifier is kept only when bit 0 of downloadState is set and C()
            // returns false. In every other case x1.n_2.b replaces it.
            if ((downloadState & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                currentModifier = modifier;
            } else {
                currentModifier = companion;
            }
            composerImpl.r();
            j2.b_2 playPainter = IconPainter.painter(AppIcon.PlayerPlay, composerImpl);
            j2.b_2 addPainter = IconPainter.painter(AppIcon.LibraryAddPlus, composerImpl);
            // The value is 56 when wide and 52 otherwise. It goes into the play button's modifier
            // and twice into each square button's modifier.
            float buttonSize = wide ? 56 : 52;
            float cornerRadius = 14;
            x1.q_2 rowModifier = e2_2.c(currentModifier, 1.0F);
            a2_2 rowPolicy = y1_2.a(e0.i_2.g(10), x1.b_2.p, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            p1_2 localMap = composerImpl.m();
            x1.q_2 materializedModifier = x1.a_2.c(composerImpl, rowModifier);
            y2.h_2.e.getClass();
            y2.f_2 constructor = y2.g_2.b;
            // This node setup is shared with PlayerSlotLambda and TrackListLambda. rowPolicy,
            // localMap, the hash and the modifier are written to y2.g_2 slots in this order, and
            // the setup is paired with q(true) after the add button.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composerImpl, rowPolicy, y2.g_2.f);
            h1.s_2.H(composerImpl, localMap, y2.g_2.e);
            h1.s_2.H(composerImpl, compositeKeyHash, y2.g_2.g);
            h1.s_2.D(composerImpl, y2.g_2.h);
            h1.s_2.H(composerImpl, materializedModifier, y2.g_2.d);
            // Wide layout uses a fixed width, otherwise the play button fills the remaining row space.
            x1.q_2 playWidth;
            if (wide) {
                playWidth = e2_2.m(companion, 280);
            } else {
                if (!(1.0F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                playWidth = new e0.j1_2(1.0F, true);
            }
            x1.q_2 playModifier = e2_2.e(playWidth, buttonSize);
            m0.e_2 playShape = m0.g_2.a(cornerRadius);
            long playContentColor = e2.g0_2.d(4278585099L);
            r1.d_2 playContent = r1.i_2.d(441739727, new e1.f1_2(onPlayAlt, onPlay, playPainter, title, 6), composerImpl);
            long accent = containerColor;
            z5_2.a(playModifier, playShape, accent, playContentColor, 0.0F, 0.0F, null, playContent, composerImpl, 12586368, 112);
            long borderColor = pressedColor;
            // Both branches pair a distinct c0 key with q(false), so the calls stay balanced
            // whether or not the extra button is emitted.
            if (onExtra != null) {
                composerImpl.c0(-1290630582);
                x1.q_2 extraModifier = e2_2.j(companion, buttonSize, buttonSize);
                m0.e_2 extraShape = m0.g_2.a(cornerRadius);
                x.u_2 extraBorder = x.n_2.a(borderColor, (float) 0.5);
                r1.d_2 extraContent = r1.i_2.d(1666164628, new ExtraButtonContent(onExtra), composerImpl);
                z5_2.a(extraModifier, extraShape, highlightColor, accent, 0.0F, 0.0F, extraBorder, extraContent, composerImpl, 14159232, 48);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-1289623144);
                composerImpl.q(false);
            }
            x1.q_2 addModifier = e2_2.j(companion, buttonSize, buttonSize);
            m0.e_2 addShape = m0.g_2.a(cornerRadius);
            x.u_2 addBorder = x.n_2.a(borderColor, (float) 0.5);
            // This is mode 0 of PlayerSlotLambda. onAdd and onAddAlt become the box's click
            // callbacks, and when checked is true the a.a_2.m() icon is shown instead of
            // addPainter.
            r1.d_2 addContent = r1.i_2.d(612914232, new PlayerSlotLambda(onAdd, onAddAlt, checked, longValue, addPainter), composerImpl);
            z5_2.a(addModifier, addShape, highlightColor, accent, 0.0F, 0.0F, addBorder, addContent, composerImpl, 14159232, 48);
            composerImpl.q(true);
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        // When u() returns non-null, the restart lambda receives the modifier that was actually
        // used. Its replay passes h1.s_2.J(1), because that constructor does not keep
        // downloadState.
        h1.v1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlayerSectionLambda(currentModifier, title, longValue, checked, wide, onPlay, onPlayAlt, onAddAlt, onAdd, onExtra, downloadState);
        }
    }
}
