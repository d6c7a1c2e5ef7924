/*
 * Composes MediaScreensKt.MediaActionsBar on the kind 0 path. invoke receives a Composer and
 * change flags, reads the current NavTab and an integer count from two captured states, and builds
 * or reuses one remembered callback for each navigation target, for the setting and for the
 * refresh. It then passes those callbacks, together with the captured ones, to the bar. The
 * constructor only captures values, and invoke casts each Object field back to the type the
 * constructor stored there. The remember blocks depend on Compose's positional slots, so they must
 * run in the same order on every composition in which the body executes.
 */
package app.navigation;

import app.backstack.NavBackStackScope;
import app.backstack.NavigateAction;
import app.debug.DebugFlags;
import app.dialog.UpdateManager;
import app.handlers.NavigationHandler;
import app.prefs.Preferences;
/* Kind 1 draws the parked streams screen's tablet layout, and the debug action's lambda group is parked:
import app.streams.StreamComponents;
import app.streams.StreamsUiState;
import ui.modifier.DispatchingThunk;
*/
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a Compose content lambda taking a Composer and Integer flags; kind picks the branch of
 * invoke, and the constructor sets it to 0.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Forwarded unchanged to MediaActionsBar beside onAction; it is not a remember key, because
     * nothing remembered here reads it.
     */
    public final boolean enabled;
    /**
     * Passed straight to the bar without remembering, so whatever instance the constructor
     * received is what the bar sees.
     */
    public final Function1 onAction;
    /**
     * From here to settingStateOrModifier the fields are typed Object; for kind 0 invoke casts
     * each one back, so a value of the wrong type fails with ClassCastException during
     * composition, not at construction.
     */
    public final Object scopeOrTitle;
    public final Object managerOrSubtitle;
    public final Object callbackOrLabel;
    public final Object callbackOrCaption;
    public final Object callbackOrDetail;
    public final Object callbackOrCount;
    /**
     * For kind 0, the back-stack scope that feeds and keys every NavigationCallback,
     * NavigateAction and NavigationHandler built in invoke.
     */
    public final Object navigatorOrIndex;
    /**
     * For kind 0, the Preferences that PreferenceUpdateCallback receives together with
     * settingStateOrModifier.
     */
    public final Object preferencesOrText;
    /**
     * For kind 0, the refresh Function0, handed to the bar as is.
     */
    public final Object onRefreshOrUiState;
    /**
     * For kind 0, the refresh state, which invoke wraps in a remembered StateUpdateAction instead
     * of passing it on.
     */
    public final Object refreshStateOrTime;
    /**
     * For kind 0, the state whose value invoke casts to NavTab.
     */
    public final Object tabStateOrProgress;
    /**
     * For kind 0, the state whose value must be a Number; its intValue is the count the bar
     * receives.
     */
    public final Object countStateOrContent;
    public final Object settingStateOrModifier;

    /**
     * Stores the arguments without copying or checking them; a null passes the casts in invoke and
     * fails only where invoke calls through it, such as a getValue on one of the states.
     */
    public ScreenContentLambda(PaddingValues boxScope, UpdateManager updateManager, boolean z, Function1 action, NavBackStackScope navBackStackScope, Preferences preferences, Function1 labelCallback, Function1 captionCallback, Function1 detailCallback, Function1 countCallback, Function0 onRefresh, MutableState refreshState, MutableState tabState, MutableState countState, MutableState settingState) {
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

    /*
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
    */

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PaddingValues boxScope = (PaddingValues) this.scopeOrTitle;
                UpdateManager updateManager = (UpdateManager) this.managerOrSubtitle;
                NavBackStackScope navBackStackScope = (NavBackStackScope) this.navigatorOrIndex;
                Preferences preferences = (Preferences) this.preferencesOrText;
                Function1 labelCallback = (Function1) this.callbackOrLabel;
                Function1 captionCallback = (Function1) this.callbackOrCaption;
                Function1 detailCallback = (Function1) this.callbackOrDetail;
                Function1 countCallback = (Function1) this.callbackOrCount;
                Function0 onRefresh = (Function0) this.onRefreshOrUiState;
                MutableState refreshState = (MutableState) this.refreshStateOrTime;
                State tabState = (MutableState) this.tabStateOrProgress;
                State countState = (MutableState) this.countStateOrContent;
                MutableState settingState = (MutableState) this.settingStateOrModifier;
                Composer composer = (Composer) obj;
                // obj2 carries Compose's change flags; a null here would throw
                // NullPointerException on unboxing.
                int iIntValue = (Integer) obj2;
                // z is false only when bits 0 and 1 together equal 2: flags 2 or 6 give false and
                // allow skipping, while 0, 1 or 3 give true; i keeps bit 0 alone.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = composer;
                // When shouldExecute returns false, the else branch skips to the group end and the
                // bar keeps what it showed in the previous composition.
                if (composerImpl.shouldExecute(z, i)) {
                    // The bar fills all available space and is then inset by the captured
                    // PaddingValues.
                    Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), boxScope);
                    // Reading these values during composition makes later changes to tabState or
                    // countState schedule another run of this body.
                    NavTab navTab = (NavTab) tabState.getValue();
                    // countState may hold any Number: a stored Long 7 gives 7, while 4294967297L
                    // is truncated by intValue to 1.
                    int iIntValue2 = ((Number) countState.getValue()).intValue();
                    // Read from a static field each time the body runs, so the branch taken can
                    // differ between compositions.
                    boolean debugMode = DebugFlags.debugMode;
                    // This is the sentinel rememberedValue returns for a slot that has never been
                    // written; each remember block below compares against it.
                    Object empty = Composer.Companion.getEmpty();
                    Function0 debugAction;
                    // Each branch opens a replace group with its own key, so slots written under
                    // one value of debugMode are not reused as slots of the other.
                    if (debugMode) {
                        composerImpl.startReplaceGroup(-1161817126);
                        // changedInstance compares by identity, so a different UpdateManager
                        // object, even an equal one, rebuilds the remembered value.
                        boolean changedDebug = composerImpl.changedInstance(updateManager);
                        Object rememberedDebug = composerImpl.rememberedValue();
                        if (changedDebug || rememberedDebug == empty) {
                            /*
                            rememberedDebug = new DispatchingThunk(10, updateManager);
                            */
                            // That thunk (the update manager's forced check) is parked, so debug mode, too, has no action.
                            rememberedDebug = null;
                            composerImpl.updateRememberedValue(rememberedDebug);
                        }
                        debugAction = (Function0) rememberedDebug;
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with a different key keeps the group structure in step
                        // with the debug branch while using no slot.
                        composerImpl.startReplaceGroup(-1161406624);
                        composerImpl.endReplaceGroup();
                        debugAction = null;
                    }
                    // Every remember block follows one pattern: rememberedValue reads the next
                    // slot, and a new object is built and stored only when the key changed or the
                    // slot is still empty; adding, removing or reordering a block shifts every
                    // later slot.
                    boolean changedCallback3 = composerImpl.changedInstance(navBackStackScope);
                    Object rememberedCallback3 = composerImpl.rememberedValue();
                    if (changedCallback3 || rememberedCallback3 == empty) {
                        // NavigationCallback 3 and 4 are distinct objects built from the same
                        // scope, and they go to different positions in the bar's argument list.
                        rememberedCallback3 = new NavigationCallback(navBackStackScope, 3);
                        composerImpl.updateRememberedValue(rememberedCallback3);
                    }
                    Function1 navigationCallback3 = (Function1) rememberedCallback3;
                    // Keyed only on the Preferences instance: settingState is captured but not
                    // checked, so a new settingState object on its own keeps the old callback.
                    boolean changedPreferences = composerImpl.changedInstance(preferences);
                    Object rememberedPreferences = composerImpl.rememberedValue();
                    if (changedPreferences || rememberedPreferences == empty) {
                        rememberedPreferences = new PreferenceUpdateCallback(preferences, settingState, 0);
                        composerImpl.updateRememberedValue(rememberedPreferences);
                    }
                    Function1 preferenceCallback = (Function1) rememberedPreferences;
                    boolean changedCallback4 = composerImpl.changedInstance(navBackStackScope);
                    Object rememberedCallback4 = composerImpl.rememberedValue();
                    if (changedCallback4 || rememberedCallback4 == empty) {
                        rememberedCallback4 = new NavigationCallback(navBackStackScope, 4);
                        composerImpl.updateRememberedValue(rememberedCallback4);
                    }
                    Function1 navigationCallback4 = (Function1) rememberedCallback4;
                    boolean changed12 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered12 = composerImpl.rememberedValue();
                    if (changed12 || remembered12 == empty) {
                        // Ten NavigateAction objects follow, numbered 12 to 17 and then 8 to 11,
                        // each keyed only on the scope, so a new scope rebuilds all ten in the
                        // same composition.
                        remembered12 = new NavigateAction(navBackStackScope, 12);
                        composerImpl.updateRememberedValue(remembered12);
                    }
                    Function0 navigate12 = (Function0) remembered12;
                    boolean changed13 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered13 = composerImpl.rememberedValue();
                    if (changed13 || remembered13 == empty) {
                        remembered13 = new NavigateAction(navBackStackScope, 13);
                        composerImpl.updateRememberedValue(remembered13);
                    }
                    Function0 navigate13 = (Function0) remembered13;
                    boolean changed14 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered14 = composerImpl.rememberedValue();
                    if (changed14 || remembered14 == empty) {
                        remembered14 = new NavigateAction(navBackStackScope, 14);
                        composerImpl.updateRememberedValue(remembered14);
                    }
                    Function0 navigate14 = (Function0) remembered14;
                    boolean changed15 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered15 = composerImpl.rememberedValue();
                    if (changed15 || remembered15 == empty) {
                        remembered15 = new NavigateAction(navBackStackScope, 15);
                        composerImpl.updateRememberedValue(remembered15);
                    }
                    Function0 navigate15 = (Function0) remembered15;
                    boolean changed16 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered16 = composerImpl.rememberedValue();
                    if (changed16 || remembered16 == empty) {
                        remembered16 = new NavigateAction(navBackStackScope, 16);
                        composerImpl.updateRememberedValue(remembered16);
                    }
                    Function0 navigate16 = (Function0) remembered16;
                    boolean changed17 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered17 = composerImpl.rememberedValue();
                    if (changed17 || remembered17 == empty) {
                        remembered17 = new NavigateAction(navBackStackScope, 17);
                        composerImpl.updateRememberedValue(remembered17);
                    }
                    Function0 navigate17 = (Function0) remembered17;
                    boolean changed8 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered8 = composerImpl.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        remembered8 = new NavigateAction(navBackStackScope, 8);
                        composerImpl.updateRememberedValue(remembered8);
                    }
                    Function0 navigate8 = (Function0) remembered8;
                    boolean changed9 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered9 = composerImpl.rememberedValue();
                    if (changed9 || remembered9 == empty) {
                        remembered9 = new NavigateAction(navBackStackScope, 9);
                        composerImpl.updateRememberedValue(remembered9);
                    }
                    Function0 navigate9 = (Function0) remembered9;
                    boolean changed10 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered10 = composerImpl.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new NavigateAction(navBackStackScope, 10);
                        composerImpl.updateRememberedValue(remembered10);
                    }
                    Function0 navigate10 = (Function0) remembered10;
                    boolean changed11 = composerImpl.changedInstance(navBackStackScope);
                    Object remembered11 = composerImpl.rememberedValue();
                    if (changed11 || remembered11 == empty) {
                        remembered11 = new NavigateAction(navBackStackScope, 11);
                        composerImpl.updateRememberedValue(remembered11);
                    }
                    Function0 navigate11 = (Function0) remembered11;
                    boolean changedHandler = composerImpl.changedInstance(navBackStackScope);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (changedHandler || rememberedHandler == empty) {
                        // The only two-argument callback here; it is built with the number first
                        // and the scope second, the reverse of NavigationCallback's argument
                        // order.
                        rememberedHandler = new NavigationHandler(4, navBackStackScope);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    Function2 navigationHandler = (Function2) rememberedHandler;
                    // changed compares by equality rather than identity, unlike the other keys
                    // here, so an equal replacement refreshState keeps the remembered
                    // StateUpdateAction.
                    boolean changedRefresh = composerImpl.changed(refreshState);
                    Object rememberedRefresh = composerImpl.rememberedValue();
                    if (changedRefresh || rememberedRefresh == empty) {
                        rememberedRefresh = new StateUpdateAction(refreshState, 3);
                        composerImpl.updateRememberedValue(rememberedRefresh);
                    }
                    Function0 refreshAction = (Function0) rememberedRefresh;
                    // Argument order matters: navigate8, navigate9 and navigate10 come before
                    // debugAction and navigate11 after it, and the trailing 0 sets no change
                    // flags, which leaves the bar to compare each of its parameters itself.
                    MediaScreensKt.MediaActionsBar(navTab, boxModifier, iIntValue2, this.enabled, this.onAction, navigationCallback3, preferenceCallback, navigationCallback4, labelCallback, captionCallback, detailCallback, countCallback, onRefresh, navigate12, navigate13, navigate14, navigate15, navigate16, navigate17, navigate8, navigate9, navigate10, debugAction, navigate11, navigationHandler, refreshAction, composer, 0);
                } else {
                    // Skipping leaves this body's slots untouched, so the remembered callbacks are
                    // still there the next time the body executes.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                /*
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                StreamsUiState uiState = (StreamsUiState) this.onRefreshOrUiState;
                int updatedFlags = h1.s_2.J(1);
                // Fields are cast back in the same order the kind 1 constructor stored them.
                StreamComponents.TabletLayout(this.enabled, (String) this.scopeOrTitle, (String) this.managerOrSubtitle, (String) this.callbackOrLabel, (String) this.callbackOrCaption, (String) this.callbackOrDetail, (Integer) this.callbackOrCount, (Integer) this.navigatorOrIndex, (String) this.preferencesOrText, uiState, (Long) this.refreshStateOrTime, (Float) this.tabStateOrProgress, (yb.o_2) this.countStateOrContent, this.onAction, (x1.q_2) this.settingStateOrModifier, composer2, updatedFlags);
                */
                return Unit.INSTANCE;
            }
        }
    }
}
