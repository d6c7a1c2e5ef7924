/*
 * Draws the profile chooser as three nested layout nodes, box, column and row. The box's layer
 * block is built from the scale, alpha and translation animations. The row holds one ProfileItem
 * per profile, plus an add button while fewer than four profiles exist. After the row, the column
 * shows an animated overlay while a profile is selected. selectedProfile, pendingId and
 * dialogState are shared by the per-item actions, the add action and the overlay, so a change made
 * through one shows up in the others.
 */
package app.profiles;

import com.quatetix.app.features.plugins.PluginsEffectTask;

import app.downloads.ToggleAction;

import ui.layout.box.q2_2;

import effects.ProfileItemEffect;

import app.functions.r2_2;

import java.util.Iterator;
import java.util.List;

public final class SettingsContentLambda implements yb.n_2 {
    public final v.c_2 scale;
    public final v.c_2 alpha;
    public final v.c_2 translation;
    public final List profileList;
    public final yb.a_2 onAdd;
    /**
     * May be null, in which case no item is marked current.
     */
    public final AuroraProfile currentProfile;
    public final v1.r_2 listState;
    public final yb.k_2 onSelect;
    public final h1.b1 selectedProfile;
    /**
     * Holds an Integer profile id or null; it is compared with each profile's id to mark that
     * profile as pending.
     */
    public final h1.b1 pendingId;
    /**
     * Its value is read as a List and passed unchanged to every ProfileItem.
     */
    public final r2_2 itemsState;
    /**
     * Passed to every select action, the add action and the overlay content.
     */
    public final h1.b1 dialogState;

    public SettingsContentLambda(v.c_2 scale, v.c_2 alpha, v.c_2 translation, List profileList, yb.a_2 onAdd,
            AuroraProfile currentProfile, v1.r_2 listState, yb.k_2 onSelect, h1.b1 selectedProfile, h1.b1 pendingId,
            h1.b1 itemsState, h1.b1 dialogState) {
        this.scale = scale;
        this.alpha = alpha;
        this.translation = translation;
        this.profileList = profileList;
        this.onAdd = onAdd;
        this.currentProfile = currentProfile;
        this.listState = listState;
        this.onSelect = onSelect;
        this.selectedProfile = selectedProfile;
        this.pendingId = pendingId;
        this.itemsState = itemsState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        int changed = (Integer) obj2;
        // changed 2 gives shouldCompose false; changed 0 or 3 gives true, with forced 0 and 1 in
        // those two cases.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        y2.c2_2 applier = composerImpl.a;
        if (composerImpl.T(forced, shouldCompose)) {
            q2_2 insets = e0.b_2.e;
            x1.n_2 base = x1.n_2.b;
            x1.q_2 sized = e0.b_2.K(base, insets);
            v.c_2 scaleAnim = scale;
            boolean scaleChanged = composerImpl.i(scaleAnim);
            v.c_2 alphaAnim = alpha;
            boolean alphaChanged = scaleChanged | composerImpl.i(alphaAnim);
            v.c_2 translationAnim = translation;
            boolean animationsChanged = alphaChanged | composerImpl.i(translationAnim);
            Object layerBlock = composerImpl.Q();
            h1.e_2 empty = h1.l.a;
            // The layer block from Q() is reused. A new one is built only when i reports a change
            // for any of the three animations or the slot holds h1.l.a.
            if (animationsChanged || layerBlock == empty) {
                layerBlock = new a0.j0_2(scaleAnim, alphaAnim, translationAnim, 25);
                composerImpl.m0(layerBlock);
            }
            x1.q_2 layered = e2.g0_2.r(sized, (yb.k_2) layerBlock);
            float cornerRadius = 28;
            m0.e_2 shape = m0.g_2.a(cornerRadius);
            float spacing = 16;
            // cornerRadius and spacing are each used twice: 28 gives the shape passed to b2.i_2.k
            // and a second shape passed to x.n_2.f, and 16 goes to both b2.i_2.k and the outer
            // e0.b_2.A. Changing one use alone makes the two disagree.
            x1.q_2 cardModifier = e0.b_2.A(x.n_2.f(b2.i_2.k(layered, spacing, shape, 0L, 0L, 28),
                    ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.G, m0.g_2.a(cornerRadius)), spacing);
            w2.y0_2 boxPolicy = e0.q_2.d(x1.b_2.f, false);
            int boxHash = Long.hashCode(composerImpl.T);
            h1.p1_2 boxLocals = composerImpl.m();
            x1.q_2 boxModifier = x1.a_2.c(composerImpl, cardModifier);
            y2.f_2 nodeFactory = y2.g_2.b;
            // Each node follows the same sequence: f0, then l(nodeFactory) when S is set or p0
            // otherwise, then policy, locals, hash key, hash update and modifier. The column and
            // row repeat it, with x.w_2.i covering the hash key and update in one call.
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            y2.e_2 setPolicy = y2.g_2.f;
            h1.s_2.H(composerImpl, boxPolicy, setPolicy);
            y2.e_2 setLocals = y2.g_2.e;
            h1.s_2.H(composerImpl, boxLocals, setLocals);
            Integer boxKey = boxHash;
            y2.e_2 setHash = y2.g_2.g;
            h1.s_2.H(composerImpl, boxKey, setHash);
            y2.d_2 hashUpdate = y2.g_2.h;
            h1.s_2.D(composerImpl, hashUpdate);
            y2.e_2 setModifier = y2.g_2.d;
            h1.s_2.H(composerImpl, boxModifier, setModifier);
            x1.g_2 horizontalAlignment = x1.b_2.s;
            e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.c, horizontalAlignment, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.T);
            h1.p1_2 columnLocals = composerImpl.m();
            x1.q_2 columnModifier = x1.a_2.c(composerImpl, base);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composerImpl, columnPolicy, setPolicy);
            h1.s_2.H(composerImpl, columnLocals, setLocals);
            x.w_2.i(columnHash, composerImpl, setHash, composerImpl, hashUpdate);
            h1.s_2.H(composerImpl, columnModifier, setModifier);
            // The row's arrangement is built from the same spacing of 16 as the card.
            e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.g(spacing), x1.b_2.o, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            h1.p1_2 rowLocals = composerImpl.m();
            x1.q_2 rowModifier = x1.a_2.c(composerImpl, base);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composerImpl, rowPolicy, setPolicy);
            h1.s_2.H(composerImpl, rowLocals, setLocals);
            x.w_2.i(rowHash, composerImpl, setHash, composerImpl, hashUpdate);
            h1.s_2.H(composerImpl, rowModifier, setModifier);
            // The profile loop runs in its own group. The q(false) right after the loop closes it,
            // before the add-button branch opens another.
            composerImpl.c0(-98627436);
            List profiles = profileList;
            Iterator iterator = profiles.iterator();
            int index = 0;
            yb.k_2 onSelect = this.onSelect;
            h1.b1 selectedProfile = this.selectedProfile;
            h1.b1 dialogState = this.dialogState;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative once it wraps past Integer.MAX_VALUE. In that case
                // g6.b0_2.W() runs, and if it returns, throw null raises a NullPointerException.
                if (index < 0) {
                    g6.b0_2.W();
                    throw null;
                }
                AuroraProfile auroraProfile = (AuroraProfile) next;
                AuroraProfile auroraProfile2 = currentProfile;
                // Profiles are matched by numeric id, not by reference. isCurrent compares with
                // currentProfile, isSelected with selectedProfile's value and isPending with
                // pendingId's value; a null on the other side makes each false.
                boolean isCurrent = auroraProfile2 != null && auroraProfile.id == auroraProfile2.id;
                AuroraProfile auroraProfile3 = (AuroraProfile) selectedProfile.getValue();
                boolean isSelected = auroraProfile3 != null && auroraProfile3.id == auroraProfile.id;
                Integer num = (Integer) this.pendingId.getValue();
                int profileId = auroraProfile.id;
                boolean isPending = num != null && num.intValue() == profileId;
                List items = (List) itemsState.getValue();
                // Selected and pending profiles are passed the same way, while isCurrent goes
                // separately.
                boolean highlighted = isSelected || isPending;
                // The delay grows by 50 per position, so the third profile (index 2) gets 100.
                int delay = index * 50;
                v1.r_2 listState = this.listState;
                // The effect is rebuilt from listState and this profile when either reports a
                // change or the slot holds h1.l.a; otherwise the one from Q() is reused.
                boolean itemChanged = composerImpl.g(listState) | composerImpl.i(auroraProfile);
                Object itemEffect = composerImpl.Q();
                if (itemChanged || itemEffect == empty) {
                    itemEffect = new ProfileItemEffect(listState, auroraProfile, 25);
                    composerImpl.m0(itemEffect);
                }
                yb.k_2 lambdaDispatcher = (yb.k_2) itemEffect;
                boolean selectChanged = composerImpl.g(onSelect) | composerImpl.i(auroraProfile);
                Object selectAction = composerImpl.Q();
                if (selectChanged || selectAction == empty) {
                    // The select action gets this profile, onSelect, selectedProfile and
                    // dialogState, the same holders the overlay content uses below.
                    selectAction = new PluginsEffectTask(auroraProfile, onSelect, selectedProfile, dialogState, 5);
                    composerImpl.m0(selectAction);
                }
                ProfileUi.ProfileItem(auroraProfile, items, isCurrent, highlighted, delay, lambdaDispatcher,
                        (yb.a_2) selectAction, composerImpl, 0);
                index = nextIndex;
            }
            r2_2 selectedState = selectedProfile;
            composerImpl.q(false);
            // The add button is only offered while fewer than four profiles exist
            if (profiles.size() < 4) {
                composerImpl.c0(1238738647);
                // Continues the items' delay sequence: with three profiles the button gets 150,
                // right after the last item's 100.
                int addDelay = profiles.size() * 50;
                yb.a_2 onAdd = this.onAdd;
                boolean addChanged = composerImpl.g(onAdd);
                Object addAction = composerImpl.Q();
                if (addChanged || addAction == empty) {
                    addAction = new ToggleAction(onAdd, dialogState, 1);
                    composerImpl.m0(addAction);
                }
                ProfileUi.AddProfileButton(addDelay, (yb.a_2) addAction, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(1239118242);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // The overlay is visible while selectedProfile holds a non-null value; selectedState
            // is that same holder seen through its r2_2 type.
            boolean visible = selectedState.getValue() != null;
            u.z0_2 enter = u.u0_2.c(v.d_2.v(0.75F, 400.0F, null, 4), 14).a(u.u0_2.d(v.d_2.w(200, 6, null), 2));
            u.a1 exit = u.u0_2.j(v.d_2.w(150, 6, null), 14).a(u.u0_2.e(v.d_2.w(100, 6, null), 2));
            // The overlay content captures selectedState, onSelect and dialogState, so it works on
            // the same selection and dialog holders as the item actions.
            r1.d_2 content = r1.i_2.d(-1892194444, new ff.b_2(selectedState, onSelect, dialogState, 11), composerImpl);
            u.c0_2.b(e0.a0_2.a, visible, null, enter, exit, null, content, composerImpl, 1600518, 18);
            // With the row already closed by q(true), these two calls close the column and then
            // the box, in reverse order of opening.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return ib.d0_2.a;
    }
}
