package app.navigation;

import app.backstack.NavBackStackScope;
import app.backstack.NavigateAction;
import app.debug.DebugFlags;
import app.dialog.UpdateManager;
import app.handlers.NavigationHandler;
import app.prefs.Preferences;
import app.streams.StreamComponents;
import app.streams.StreamsUiState;
import ui.layout.box.e2_2;
import app.functions.r2_2;
import ui.modifier.DispatchingThunk;

/**
 * One lambda type with two bodies chosen by kind: 0 builds the media actions bar and 1 draws the
 * tablet stream layout. The shared Object fields change meaning with kind, so each cast in invoke
 * must match the constructor that set that kind.
 */
public final class ScreenContentLambda implements yb.n_2 {
    public final int kind;
    public final boolean enabled;
    public final yb.k_2 onAction;
    public final Object scopeOrTitle;
    public final Object managerOrSubtitle;
    public final Object callbackOrLabel;
    public final Object callbackOrCaption;
    public final Object callbackOrDetail;
    public final Object callbackOrCount;
    public final Object navigatorOrIndex;
    public final Object preferencesOrText;
    public final Object onRefreshOrUiState;
    public final Object refreshStateOrTime;
    public final Object tabStateOrProgress;
    public final Object countStateOrContent;
    public final Object settingStateOrModifier;

    public ScreenContentLambda(e0.s1_2 boxScope, UpdateManager updateManager, boolean z, yb.k_2 action, NavBackStackScope navBackStackScope, Preferences preferences, yb.k_2 labelCallback, yb.k_2 captionCallback, yb.k_2 detailCallback, yb.k_2 countCallback, yb.a_2 onRefresh, h1.b1 refreshState, h1.b1 tabState, h1.b1 countState, h1.b1 settingState) {
        // Kind 0 stores the box scope, update manager, navigator, preferences, four callbacks and
        // four states. Both kinds use enabled and onAction.
        this.kind = 0;
        this.scopeOrTitle = boxScope;
        this.managerOrSubtitle = updateManager;
        this.enabled = z;
        this.onAction = action;
        this.navigatorOrIndex = navBackStackScope;
        this.preferencesOrText = preferences;
        this.callbackOrLabel = labelCallback;
        this.callbackOrCaption = captionCallback;
        this.callbackOrDetail = detailCallback;
        this.callbackOrCount = countCallback;
        this.onRefreshOrUiState = onRefresh;
        this.refreshStateOrTime = refreshState;
        this.tabStateOrProgress = tabState;
        this.countStateOrContent = countState;
        this.settingStateOrModifier = settingState;
    }

    public ScreenContentLambda(boolean z, String title, String subtitle, String label, String caption, String detail, Integer count, Integer index, String text, StreamsUiState streamsUiState, Long time, Float progress, yb.o_2 content, yb.k_2 action, x1.q_2 modifier, int i) {
        // Kind 1 stores each value in the field that invoke reads back for the same TabletLayout
        // argument position.
        this.kind = 1;
        this.enabled = z;
        this.scopeOrTitle = title;
        this.managerOrSubtitle = subtitle;
        this.callbackOrLabel = label;
        this.callbackOrCaption = caption;
        this.callbackOrDetail = detail;
        this.callbackOrCount = count;
        this.navigatorOrIndex = index;
        this.preferencesOrText = text;
        this.onRefreshOrUiState = streamsUiState;
        this.refreshStateOrTime = time;
        this.tabStateOrProgress = progress;
        this.countStateOrContent = content;
        this.onAction = action;
        this.settingStateOrModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                e0.s1_2 boxScope = (e0.s1_2) this.scopeOrTitle;
                UpdateManager updateManager = (UpdateManager) this.managerOrSubtitle;
                NavBackStackScope navBackStackScope = (NavBackStackScope) this.navigatorOrIndex;
                Preferences preferences = (Preferences) this.preferencesOrText;
                yb.k_2 labelCallback = (yb.k_2) this.callbackOrLabel;
                yb.k_2 captionCallback = (yb.k_2) this.callbackOrCaption;
                yb.k_2 detailCallback = (yb.k_2) this.callbackOrDetail;
                yb.k_2 countCallback = (yb.k_2) this.callbackOrCount;
                yb.a_2 onRefresh = (yb.a_2) this.onRefreshOrUiState;
                h1.b1 refreshState = (h1.b1) this.refreshStateOrTime;
                r2_2 tabState = (h1.b1) this.tabStateOrProgress;
                r2_2 countState = (h1.b1) this.countStateOrContent;
                h1.b1 settingState = (h1.b1) this.settingStateOrModifier;
                h1.m_2 composer = (h1.m_2) obj;
                // obj2 is unboxed directly, so a null flags value throws here.
                int iIntValue = (Integer) obj2;
                // Worked flags: 2 gives z false, while 0 or 3 gives z true; i is only the low bit.
                // Both go to T, and a false result takes the W branch, where nothing below is
                // built.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(i, z)) {
                    x1.q_2 boxModifier = e0.b_2.z(e2_2.c, boxScope);
                    // tabState and countState are read here so the bar gets their current values.
                    // countState must hold a Number.
                    NavTab navTab = (NavTab) tabState.getValue();
                    int iIntValue2 = ((Number) countState.getValue()).intValue();
                    // debugMode picks the key passed to c0, and each branch closes its c0 with
                    // q(false).
                    boolean debugMode = DebugFlags.debugMode;
                    h1.e_2 empty = h1.l.a;
                    yb.a_2 debugAction;
                    // Outside debug mode no thunk is built, and debugAction stays null for the
                    // bar.
                    if (debugMode) {
                        composerImpl.c0(-1161817126);
                        boolean changedDebug = composerImpl.i(updateManager);
                        Object rememberedDebug = composerImpl.Q();
                        // The same pattern repeats below. The object from Q is reused unless i
                        // reports a change for its key or the slot holds empty; only then is a new
                        // one built and handed to m0.
                        if (changedDebug || rememberedDebug == empty) {
                            rememberedDebug = new DispatchingThunk(10, updateManager);
                            composerImpl.m0(rememberedDebug);
                        }
                        debugAction = (yb.a_2) rememberedDebug;
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(-1161406624);
                        composerImpl.q(false);
                        debugAction = null;
                    }
                    boolean changedCallback3 = composerImpl.i(navBackStackScope);
                    Object rememberedCallback3 = composerImpl.Q();
                    if (changedCallback3 || rememberedCallback3 == empty) {
                        // NavigationCallback 3 and 4, NavigateAction 8 to 17 and NavigationHandler
                        // are all keyed on navBackStackScope, so all are rebuilt when the
                        // navigator changes.
                        rememberedCallback3 = new NavigationCallback(navBackStackScope, 3);
                        composerImpl.m0(rememberedCallback3);
                    }
                    yb.k_2 navigationCallback3 = (yb.k_2) rememberedCallback3;
                    boolean changedPreferences = composerImpl.i(preferences);
                    Object rememberedPreferences = composerImpl.Q();
                    if (changedPreferences || rememberedPreferences == empty) {
                        // Keyed on preferences only: settingState is captured, but a different
                        // settingState alone does not rebuild this callback.
                        rememberedPreferences = new PreferenceUpdateCallback(preferences, settingState, 0);
                        composerImpl.m0(rememberedPreferences);
                    }
                    yb.k_2 preferenceCallback = (yb.k_2) rememberedPreferences;
                    boolean changedCallback4 = composerImpl.i(navBackStackScope);
                    Object rememberedCallback4 = composerImpl.Q();
                    if (changedCallback4 || rememberedCallback4 == empty) {
                        rememberedCallback4 = new NavigationCallback(navBackStackScope, 4);
                        composerImpl.m0(rememberedCallback4);
                    }
                    yb.k_2 navigationCallback4 = (yb.k_2) rememberedCallback4;
                    boolean changed12 = composerImpl.i(navBackStackScope);
                    Object remembered12 = composerImpl.Q();
                    if (changed12 || remembered12 == empty) {
                        remembered12 = new NavigateAction(navBackStackScope, 12);
                        composerImpl.m0(remembered12);
                    }
                    yb.a_2 navigate12 = (yb.a_2) remembered12;
                    boolean changed13 = composerImpl.i(navBackStackScope);
                    Object remembered13 = composerImpl.Q();
                    if (changed13 || remembered13 == empty) {
                        remembered13 = new NavigateAction(navBackStackScope, 13);
                        composerImpl.m0(remembered13);
                    }
                    yb.a_2 navigate13 = (yb.a_2) remembered13;
                    boolean changed14 = composerImpl.i(navBackStackScope);
                    Object remembered14 = composerImpl.Q();
                    if (changed14 || remembered14 == empty) {
                        remembered14 = new NavigateAction(navBackStackScope, 14);
                        composerImpl.m0(remembered14);
                    }
                    yb.a_2 navigate14 = (yb.a_2) remembered14;
                    boolean changed15 = composerImpl.i(navBackStackScope);
                    Object remembered15 = composerImpl.Q();
                    if (changed15 || remembered15 == empty) {
                        remembered15 = new NavigateAction(navBackStackScope, 15);
                        composerImpl.m0(remembered15);
                    }
                    yb.a_2 navigate15 = (yb.a_2) remembered15;
                    boolean changed16 = composerImpl.i(navBackStackScope);
                    Object remembered16 = composerImpl.Q();
                    if (changed16 || remembered16 == empty) {
                        remembered16 = new NavigateAction(navBackStackScope, 16);
                        composerImpl.m0(remembered16);
                    }
                    yb.a_2 navigate16 = (yb.a_2) remembered16;
                    boolean changed17 = composerImpl.i(navBackStackScope);
                    Object remembered17 = composerImpl.Q();
                    if (changed17 || remembered17 == empty) {
                        remembered17 = new NavigateAction(navBackStackScope, 17);
                        composerImpl.m0(remembered17);
                    }
                    yb.a_2 navigate17 = (yb.a_2) remembered17;
                    boolean changed8 = composerImpl.i(navBackStackScope);
                    Object remembered8 = composerImpl.Q();
                    if (changed8 || remembered8 == empty) {
                        remembered8 = new NavigateAction(navBackStackScope, 8);
                        composerImpl.m0(remembered8);
                    }
                    yb.a_2 navigate8 = (yb.a_2) remembered8;
                    boolean changed9 = composerImpl.i(navBackStackScope);
                    Object remembered9 = composerImpl.Q();
                    if (changed9 || remembered9 == empty) {
                        remembered9 = new NavigateAction(navBackStackScope, 9);
                        composerImpl.m0(remembered9);
                    }
                    yb.a_2 navigate9 = (yb.a_2) remembered9;
                    boolean changed10 = composerImpl.i(navBackStackScope);
                    Object remembered10 = composerImpl.Q();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new NavigateAction(navBackStackScope, 10);
                        composerImpl.m0(remembered10);
                    }
                    yb.a_2 navigate10 = (yb.a_2) remembered10;
                    boolean changed11 = composerImpl.i(navBackStackScope);
                    Object remembered11 = composerImpl.Q();
                    if (changed11 || remembered11 == empty) {
                        remembered11 = new NavigateAction(navBackStackScope, 11);
                        composerImpl.m0(remembered11);
                    }
                    yb.a_2 navigate11 = (yb.a_2) remembered11;
                    boolean changedHandler = composerImpl.i(navBackStackScope);
                    Object rememberedHandler = composerImpl.Q();
                    if (changedHandler || rememberedHandler == empty) {
                        rememberedHandler = new NavigationHandler(4, navBackStackScope);
                        composerImpl.m0(rememberedHandler);
                    }
                    yb.n_2 navigationHandler = (yb.n_2) rememberedHandler;
                    // refreshState is checked with g, not i like the other keys.
                    boolean changedRefresh = composerImpl.g(refreshState);
                    Object rememberedRefresh = composerImpl.Q();
                    if (changedRefresh || rememberedRefresh == empty) {
                        rememberedRefresh = new StateUpdateAction(refreshState, 3);
                        composerImpl.m0(rememberedRefresh);
                    }
                    yb.a_2 refreshAction = (yb.a_2) rememberedRefresh;
                    // Argument order matters here. navigate12 to 17 come before 8 to 10,
                    // debugAction sits between navigate10 and navigate11, and the trailing 0 is
                    // the flags value.
                    MediaScreensKt.MediaActionsBar(navTab, boxModifier, iIntValue2, this.enabled, this.onAction, navigationCallback3, preferenceCallback, navigationCallback4, labelCallback, captionCallback, detailCallback, countCallback, onRefresh, navigate12, navigate13, navigate14, navigate15, navigate16, navigate17, navigate8, navigate9, navigate10, debugAction, navigate11, navigationHandler, refreshAction, composer, 0);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            default: {
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                StreamsUiState uiState = (StreamsUiState) this.onRefreshOrUiState;
                int updatedFlags = h1.s_2.J(1);
                // Fields are cast back in the same order the kind 1 constructor stored them.
                StreamComponents.TabletLayout(this.enabled, (String) this.scopeOrTitle, (String) this.managerOrSubtitle, (String) this.callbackOrLabel, (String) this.callbackOrCaption, (String) this.callbackOrDetail, (Integer) this.callbackOrCount, (Integer) this.navigatorOrIndex, (String) this.preferencesOrText, uiState, (Long) this.refreshStateOrTime, (Float) this.tabStateOrProgress, (yb.o_2) this.countStateOrContent, this.onAction, (x1.q_2) this.settingStateOrModifier, composer2, updatedFlags);
                return ib.d0_2.a;
            }
        }
    }
}
