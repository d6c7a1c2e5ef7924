package app.navigation;

import app.collection.ActionCallback;
import app.profiles.ProfileUi;
import app.strings.NavStrings;
import app.strings.SearchStrings;

import ui.layout.box.a2_2;
import ui.layout.box.y1_2;

import app.compose.x6_2;
import app.compose.z5_2;

import app.functions.s2_2;

// Index 0 draws the tab row, any other index the settings entry placed inside it.
public final class MainScreenContent implements yb.n_2 {
    public final int index;
    public final NavTab screen;

    public final yb.k_2 onSelect;

    public final yb.k_2 onBack;

    public final yb.a_2 onDismiss;

    /**
     * Index 0 draws the tab row. Any other index, including the 1 this class passes to itself
     * further down, draws the settings entry.
     */
    public MainScreenContent(NavTab screen, yb.k_2 onSelect, yb.k_2 onBack, yb.a_2 onDismiss, int index) {
        this.index = index;
        this.screen = screen;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldRun is false only when the low two bits of changed are exactly 2, for
                    // example 2 or 6. Values such as 0, 1, 3 or 5 leave it true. Bit 0 is passed
                    // on separately as forced.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldRun)) {
                        // The same 8 sets both the vertical padding and the gap between row
                        // children, so changing it moves both.
                        float spacing = 8;
                        x1.q_2 padded = e0.b_2.B(x1.n_2.b, 10, spacing);
                        a2_2 rowPolicy = y1_2.a(e0.i_2.g(spacing), x1.b_2.p, composer, 54);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        h1.p1_2 localMap = composerImpl.m();
                        x1.q_2 materialized = x1.a_2.c(composer, padded);
                        y2.f_2 nodeFactory = y2.g_2.b;
                        // The node opened here stays open for the three items and the surface, and
                        // is closed only by the final q(true).
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        // The measure policy, local map, key hash and modifier are written after
                        // either branch, so a new node and a reused one get the same values.
                        h1.s_2.H(composer, rowPolicy, y2.g_2.f);
                        h1.s_2.H(composer, localMap, y2.g_2.e);
                        h1.s_2.H(composer, compoundKey, y2.g_2.g);
                        h1.s_2.D(composer, y2.g_2.h);
                        h1.s_2.H(composer, materialized, y2.g_2.d);
                        String homeLabel = t7.a_2.r((zg.c0_2) NavStrings.homeTab.getValue(), composer, 0);
                        NavTab home = NavTab.Home;
                        NavTab screen = this.screen;
                        boolean homeSelected = screen == home;
                        yb.k_2 onSelect = this.onSelect;
                        // A new ActionCallback is stored only when onSelect differs from the last
                        // one seen or the read value is the empty marker. Otherwise the stored
                        // callback is reused.
                        boolean selectChanged = composerImpl.g(onSelect);
                        Object homeClick = composerImpl.Q();
                        h1.e_2 empty = h1.l.a;
                        if (selectChanged || homeClick == empty) {
                            // Tags 7, 8 and 9 give each tab its own callback. Tags 10 and 11 are
                            // taken by the settings branch, so they must not be reused here.
                            homeClick = new ActionCallback(7, onSelect);
                            composerImpl.m0(homeClick);
                        }
                        // NavItemContent positions 0, 1 and 2 follow the order Home, Search,
                        // Library used in this row.
                        TitleRowKt.navigationItem(homeLabel, homeSelected, (yb.a_2) homeClick, r1.i_2.d(1251411184, new NavItemContent(screen, 0), composer), composer, 3072);
                        String searchLabel = t7.a_2.r(SearchStrings.searchTab(), composer, 0);
                        boolean searchSelected = screen == NavTab.Search;
                        // onSelect is checked again because every item keeps its own stored
                        // callback.
                        boolean searchChanged = composerImpl.g(onSelect);
                        Object searchClick = composerImpl.Q();
                        if (searchChanged || searchClick == empty) {
                            searchClick = new ActionCallback(8, onSelect);
                            composerImpl.m0(searchClick);
                        }
                        TitleRowKt.navigationItem(searchLabel, searchSelected, (yb.a_2) searchClick, r1.i_2.d(-800850457, new NavItemContent(screen, 1), composer), composer, 3072);
                        String libraryLabel = t7.a_2.r((zg.c0_2) NavStrings.libraryTab.getValue(), composer, 0);
                        boolean librarySelected = screen == NavTab.Library;
                        boolean libraryChanged = composerImpl.g(onSelect);
                        Object libraryClick = composerImpl.Q();
                        if (libraryChanged || libraryClick == empty) {
                            libraryClick = new ActionCallback(9, onSelect);
                            composerImpl.m0(libraryClick);
                        }
                        TitleRowKt.navigationItem(libraryLabel, librarySelected, (yb.a_2) libraryClick, r1.i_2.d(-742868184, new NavItemContent(screen, 2), composer), composer, 3072);
                        long containerColor;
                        // Settings is not one of the three items. When it is the current screen,
                        // the surface uses colour a.c instead of a.p. Each branch has its own c0
                        // key.
                        if (screen == NavTab.Settings) {
                            composerImpl.c0(602361733);
                            s2_2 themeLocal = e1.i1_2.a;
                            containerColor = ((e1.d1_2) ((h1.k0_2) composer).k(themeLocal)).a.c;
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(602456686);
                            s2_2 themeLocal = e1.i1_2.a;
                            containerColor = ((e1.d1_2) ((h1.k0_2) composer).k(themeLocal)).a.p;
                            composerImpl.q(false);
                        }
                        // The surface content is a new MainScreenContent with index 1, so the
                        // settings entry sits inside it with the same screen and callbacks.
                        z5_2.a(null, m0.g_2.a(999), containerColor, 0L, 0.0F, 0.0F, null,
                                r1.i_2.d(-2079161154, new MainScreenContent(screen, onSelect, this.onBack, onDismiss, 1), composer), composer, 12582912, 121);
                        composerImpl.q(true);
                    } else {
                        // A skipped body opens no node, so no q(true) follows here.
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
                    if (composerImpl.T(forced, shouldRun)) {
                        float spacing = 8;
                        x1.n_2 modifierCompanion = x1.n_2.b;
                        // Horizontal padding is 12 here against 10 in the tab row. The 8 gap is
                        // shared.
                        x1.q_2 padded = e0.b_2.B(modifierCompanion, 12, spacing);
                        a2_2 rowPolicy = y1_2.a(e0.i_2.g(spacing), x1.b_2.p, composer, 54);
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
                        h1.s_2.H(composer, rowPolicy, y2.g_2.f);
                        h1.s_2.H(composer, localMap, y2.g_2.e);
                        h1.s_2.H(composer, compoundKey, y2.g_2.g);
                        h1.s_2.D(composer, y2.g_2.h);
                        h1.s_2.H(composer, materialized, y2.g_2.d);
                        NavTab settings = NavTab.Settings;
                        NavTab screen = this.screen;
                        // settingsSelected drives both the profile button state and the label
                        // colour below.
                        boolean settingsSelected = screen == settings;
                        yb.k_2 onSelect = this.onSelect;
                        boolean selectChanged = composerImpl.g(onSelect);
                        Object profileClick = composerImpl.Q();
                        h1.e_2 empty = h1.l.a;
                        if (selectChanged || profileClick == empty) {
                            // The profile button and the label each keep a separate stored
                            // callback, tags 10 and 11, both rebuilt when onSelect changes.
                            profileClick = new ActionCallback(10, onSelect);
                            composerImpl.m0(profileClick);
                        }
                        ProfileUi.profileButton(settingsSelected, (yb.a_2) profileClick, this.onBack, onDismiss, null, composer, 0);
                        String settingsLabel = t7.a_2.r((zg.c0_2) NavStrings.settingsTab.getValue(), composer, 0);
                        boolean labelChanged = composerImpl.g(onSelect);
                        Object labelClick = composerImpl.Q();
                        if (labelChanged || labelClick == empty) {
                            labelClick = new ActionCallback(11, onSelect);
                            composerImpl.m0(labelClick);
                        }
                        x1.q_2 clickableLabel = x.n_2.l(15, null, modifierCompanion, (yb.a_2) labelClick, false);
                        s2_2 themeLocal = e1.i1_2.a;
                        h1.k0_2 themeComposer = (h1.k0_2) composer;
                        j3.o0_2 labelStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.m;
                        long labelColor;
                        // The label takes colour a.d when Settings is current and a.s otherwise,
                        // each inside its own keyed c0 group.
                        if (screen == settings) {
                            composerImpl.c0(1788775452);
                            labelColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.d;
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(1788888478);
                            labelColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.s;
                            composerImpl.q(false);
                        }
                        x6_2.b(settingsLabel, clickableLabel, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                                131064);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
        }
    }
}
