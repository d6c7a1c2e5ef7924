/*
 * Draws the main navigation bar as a row, with a nested surface that holds the settings entry; one
 * class serves both, chosen by its index. Case 0 emits a row node with home, search and library
 * items, each marked selected by comparing its tab with screen. After them comes a surface whose
 * content is a new MainScreenContent with index 1, carrying the same screen and callbacks. That
 * nested instance runs the default branch, which emits a second row with the profile button and a
 * clickable settings label. Every click handler wraps onSelect in an ActionCallback that is
 * remembered in the composer and rebuilt only when onSelect changes, so the remembered slots and
 * changed() checks must keep their call order across recompositions.
 */
package app.navigation;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.collection.ActionCallback;
import app.compose.JavaCompose;
import app.profiles.ProfileUi;
import app.strings.NavStrings;
import app.strings.SearchStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

// Index 0 draws the tab row, any other index the settings entry placed inside it.
public final class MainScreenContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 runs the tab row, and every other value, negatives included,
     * runs the settings entry.
     */
    public final int index;
    /**
     * Current tab, compared by reference with NavTab constants to set each item's selected flag
     * and to choose the Settings colours.
     */
    public final NavTab screen;

    /**
     * Never called directly here; each click handler is an ActionCallback built around it with its
     * own distinct first argument.
     */
    public final Function1 onSelect;

    /**
     * Only handed on: case 0 passes it to the nested instance, and the default branch passes it to
     * ProfileUi.profileButton.
     */
    public final Function1 onBack;

    /**
     * Forwarded the same way as onBack, ending as the fourth argument of profileButton.
     */
    public final Function0 onDismiss;

    public MainScreenContent(NavTab screen, Function1 onSelect, Function1 onBack, Function0 onDismiss, int index) {
        this.index = index;
        this.screen = screen;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
    }

    /**
     * Called with the composer and a boxed int of change flags; it returns Unit.INSTANCE on every
     * path, whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the low two bits equal 2, the body may be skipped: changed 2 or 6 gives
                    // shouldRun false, while 0, 1 or 3 gives true; bit 0 goes to shouldExecute as
                    // forced.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composerImpl = composer;
                    // When shouldExecute returns false, skipToGroupEnd skips the whole row and the
                    // previous output stays.
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        float spacing = 8;
                        Modifier padded = JavaCompose.padding(Modifier.Companion, 10, spacing);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JavaCompose.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
                        // Folds the 64-bit composite key hash into an int with Long.hashCode, the
                        // form handed to the SetCompositeKeyHash setter.
                        int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens a reusable layout node: while getInserting is true, as on first
                        // composition, createNode builds it from the ComposeUiNode constructor; on
                        // later passes useNode takes the existing node. Everything emitted up to
                        // endNode becomes its children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier go onto
                        // the node through the ComposeUiNode setters before any child is emitted.
                        JavaCompose.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaCompose.set(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaCompose.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaCompose.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        String homeLabel = StringResourcesKt.stringResource((StringResource) NavStrings.homeTab.getValue(), composer, 0);
                        NavTab home = NavTab.Home;
                        NavTab screen = this.screen;
                        boolean homeSelected = screen == home;
                        Function1 onSelect = this.onSelect;
                        // changed() is called once per handler rather than shared, because each
                        // call compares onSelect with its own stored slot; dropping one would
                        // shift every slot read after it.
                        boolean selectChanged = composerImpl.changed(onSelect);
                        Object homeClick = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Rebuilds the handler only when onSelect differs from the last pass or
                        // the slot still holds Composer's empty marker, as on the first pass;
                        // otherwise the same ActionCallback instance is reused, so the item gets a
                        // stable callback.
                        if (selectChanged || homeClick == empty) {
                            homeClick = new ActionCallback(7, onSelect);
                            composerImpl.updateRememberedValue(homeClick);
                        }
                        // The item content is a NavItemContent with index 0, wrapped by
                        // rememberComposableLambda under a fixed key; search and library repeat
                        // this with indices 1 and 2 and their own keys.
                        TitleRowKt.navigationItem(homeLabel, homeSelected, (Function0) homeClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1251411184, true, new NavItemContent(screen, 0), composer, 54), composer, 3072);
                        String searchLabel = StringResourcesKt.stringResource(SearchStrings.searchTab(), composer, 0);
                        boolean searchSelected = screen == NavTab.Search;
                        boolean searchChanged = composerImpl.changed(onSelect);
                        Object searchClick = composerImpl.rememberedValue();
                        if (searchChanged || searchClick == empty) {
                            searchClick = new ActionCallback(8, onSelect);
                            composerImpl.updateRememberedValue(searchClick);
                        }
                        TitleRowKt.navigationItem(searchLabel, searchSelected, (Function0) searchClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-800850457, true, new NavItemContent(screen, 1), composer, 54), composer, 3072);
                        String libraryLabel = StringResourcesKt.stringResource((StringResource) NavStrings.libraryTab.getValue(), composer, 0);
                        boolean librarySelected = screen == NavTab.Library;
                        boolean libraryChanged = composerImpl.changed(onSelect);
                        Object libraryClick = composerImpl.rememberedValue();
                        if (libraryChanged || libraryClick == empty) {
                            libraryClick = new ActionCallback(9, onSelect);
                            composerImpl.updateRememberedValue(libraryClick);
                        }
                        TitleRowKt.navigationItem(libraryLabel, librarySelected, (Function0) libraryClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-742868184, true, new NavItemContent(screen, 2), composer, 54), composer, 3072);
                        long containerColor;
                        // Screen Settings takes primaryContainer and any other tab takes
                        // surfaceColor; each branch sits in its own replace group with a different
                        // key, so switching tabs swaps groups instead of mixing their slots.
                        if (screen == NavTab.Settings) {
                            composerImpl.startReplaceGroup(602361733);
                            containerColor = JavaCompose.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(602456686);
                            containerColor = JavaCompose.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composerImpl.endReplaceGroup();
                        }
                        // The surface content is this class again with index 1, so the default
                        // branch below renders inside the surface with the same screen and
                        // callbacks.
                        JavaCompose.surface(null, JavaCompose.roundedCorner(999), containerColor,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-2079161154, true, new MainScreenContent(screen, onSelect, this.onBack, onDismiss, 1), composer, 54), composer, 0);
                        // Closes the row node opened above; it must stay after the surface so that
                        // the surface is a child of the row.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Settings entry: a second row holding the profile button and a clickable label,
            // opened and closed with the same node steps as case 0.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        float spacing = 8;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Same row setup as case 0, but with 12 instead of 10 as the first padding
                        // argument; modifierCompanion is kept in a local because the label's
                        // clickable modifier also starts from it.
                        Modifier padded = JavaCompose.padding(modifierCompanion, 12, spacing);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JavaCompose.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
                        int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        JavaCompose.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaCompose.set(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaCompose.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaCompose.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        NavTab settings = NavTab.Settings;
                        NavTab screen = this.screen;
                        // True only when screen is NavTab.Settings; passed as the first argument
                        // of profileButton.
                        boolean settingsSelected = screen == settings;
                        Function1 onSelect = this.onSelect;
                        boolean selectChanged = composerImpl.changed(onSelect);
                        Object profileClick = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (selectChanged || profileClick == empty) {
                            profileClick = new ActionCallback(10, onSelect);
                            composerImpl.updateRememberedValue(profileClick);
                        }
                        ProfileUi.profileButton(settingsSelected, (Function0) profileClick, this.onBack, onDismiss, null, composer, 0);
                        String settingsLabel = StringResourcesKt.stringResource((StringResource) NavStrings.settingsTab.getValue(), composer, 0);
                        // The label's handler gets its own changed() check and remembered slot,
                        // built with 11 where the profile click uses 10.
                        boolean labelChanged = composerImpl.changed(onSelect);
                        Object labelClick = composerImpl.rememberedValue();
                        if (labelChanged || labelClick == empty) {
                            labelClick = new ActionCallback(11, onSelect);
                            composerImpl.updateRememberedValue(labelClick);
                        }
                        Modifier clickableLabel = JavaCompose.clickable(modifierCompanion, (Function0) labelClick);
                        TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                        long labelColor;
                        // Pairs with the surface colour picked in case 0: onPrimaryContainer goes
                        // with the primaryContainer background when screen is Settings, and
                        // onSurfaceVariant with the surface background otherwise.
                        if (screen == settings) {
                            composerImpl.startReplaceGroup(1788775452);
                            labelColor = JavaCompose.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1788888478);
                            labelColor = JavaCompose.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            composerImpl.endReplaceGroup();
                        }
                        JavaCompose.text(settingsLabel, clickableLabel, labelColor, labelStyle, composer, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
