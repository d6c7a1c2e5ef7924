/*
 * Builds one list or grid entry from an index. The constructor chooses the variant: either a
 * single ProfileCard for items[index], or a ProfileGridRow for the List stored at items[index].
 * The options and extras fields change type with the variant, ScreenMetrics and an avatar Map for
 * cards, a Set and a callback for rows, so each constructor only works with its own branch of
 * invoke.
 */
package app.profiles;

import grid.ProfileGrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.compose.IntCallback;

public final class GridItemLambda implements yb.p_2 {
    /**
     * 0 from the card constructor, 1 from the row constructor; any value other than 0 takes the
     * row branch.
     */
    public final int variant;
    public final List items;
    public final int selectedIndex;
    /**
     * A ScreenMetrics in the card variant and a Set in the row variant, cast back only inside the
     * matching branch.
     */
    public final Object options;
    public final yb.k_2 onItemClick;
    public final Object extras;

    /**
     * Row variant: items must hold a List at every index, and selectedIndex, the options Set and
     * both callbacks are handed on to every row unchanged.
     */
    public GridItemLambda(ArrayList items, int selectedIndex, Set options, yb.k_2 onItemClick, yb.k_2 extras) {
        this.variant = 1;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.onItemClick = onItemClick;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                {
                    g0.b_2 itemScope = (g0.b_2) obj;
                    int i2 = ((Number) obj2).intValue();
                    h1.m_2 composer = (h1.m_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int i3;
                    // When changed has neither bit 2 nor bit 4 set, i3 takes 4 or 2 from g on the
                    // item scope; bits 16 and 32 come from e on the index in the same way. For
                    // changed 0 with both checks false, i3 is 2|16 = 18, and 18 & 147 = 18 differs
                    // from 146, so shouldCompose is true.
                    if ((changed & 6) == 0) {
                        i3 = (((h1.k0_2) composer).g(itemScope) ? 4 : 2) | changed;
                    } else {
                        i3 = changed;
                    }
                    if ((changed & 48) == 0) {
                        i3 |= ((h1.k0_2) composer).e(i2) ? 32 : 16;
                    }
                    boolean always = true;
                    boolean shouldCompose = (i3 & 147) != 146;
                    int forced = i3 & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldCompose)) {
                        // items is read by index with no bounds check, so the index given must be
                        // below items.size().
                        AuroraProfile auroraProfile = (AuroraProfile) this.items.get(i2);
                        composerImpl.c0(-1041665638);
                        String avatarId = auroraProfile.avatarId;
                        // extras is looked up only when the profile has an avatarId; without one,
                        // resolveAvatar receives a null catalog item.
                        String avatar = SettingsResolver.resolveAvatar(auroraProfile, avatarId != null ? (AvatarCatalogItem) ((Map) extras).get(avatarId) : null);
                        // Only the card whose index equals selectedIndex is drawn selected, so a
                        // negative or out-of-range selectedIndex selects none.
                        boolean isSelected = i2 == selectedIndex;
                        yb.k_2 onItemClick = this.onItemClick;
                        // A new IntCallback is built from i2 and onItemClick when g reports
                        // onItemClick, when (i3 & 48) equals 32, or when (i3 & 112) ^ 48 exceeds
                        // 32 and e(i2) is true. Otherwise the value from Q() is reused unless it
                        // is h1.l.a.
                        boolean callbackChanged = composerImpl.g(onItemClick)
                                | (((i3 & 112 ^ 48) <= 32 || !composerImpl.e(i2)) && (i3 & 48) != 32 ? false : always);
                        Object callback = composerImpl.Q();
                        if (callbackChanged || callback == h1.l.a) {
                            callback = new IntCallback(i2, 2, onItemClick);
                            composerImpl.m0(callback);
                        }
                        ProfileUi.ProfileCard(auroraProfile, avatar, isSelected, (yb.a_2) callback, (ScreenMetrics) this.options, composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
            default:
                {
                    g0.b_2 itemScope = (g0.b_2) obj;
                    int i2 = ((Number) obj2).intValue();
                    h1.m_2 composer = (h1.m_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int i3;
                    if ((changed & 6) == 0) {
                        i3 = (((h1.k0_2) composer).g(itemScope) ? 4 : 2) | changed;
                    } else {
                        i3 = changed;
                    }
                    if ((changed & 48) == 0) {
                        i3 |= ((h1.k0_2) composer).e(i2) ? 32 : 16;
                    }
                    boolean shouldCompose = (i3 & 147) != 146;
                    int forced = i3 & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldCompose)) {
                        // Each element of items is itself a List holding one row's profiles; any
                        // other element type fails this cast with ClassCastException.
                        List list = (List) ((ArrayList) this.items).get(i2);
                        composerImpl.c0(-82463323);
                        x1.q_2 padding = e0.b_2.C(x1.n_2.b, 16, 0.0F, 2);
                        Set options = (Set) this.options;
                        yb.k_2 extras = (yb.k_2) this.extras;
                        // Every row gets the same selectedIndex, options Set, onItemClick and
                        // extras callback.
                        ProfileGrid.ProfileGridRow(list, selectedIndex, padding, options, this.onItemClick, extras, composer, 384);
                        composerImpl.q(false);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
        }
    }

    /**
     * Card variant: options must be a ScreenMetrics, and extras a Map from avatarId to
     * AvatarCatalogItem.
     */
    public GridItemLambda(List items, int selectedIndex, yb.k_2 onItemClick, ScreenMetrics options, Map extras) {
        this.variant = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.options = options;
        this.extras = extras;
    }
}
