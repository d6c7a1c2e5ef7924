/*
 * Holds every argument of the reader item composable and acts as a two-argument composable lambda
 * whose body is picked by mode. With mode 0 it composes the item. It restores four saveable states
 * and derives a content filter and a display profile name. It wires a remembered callback and item
 * state, starts an effect on one boolean state, and hands a remembered ScreenContent2 lambda to
 * ComponentsKt.ContentSlot. With mode 1 it calls ComposeWidgets.ItemContent again with the stored
 * arguments. The two constructors differ in parameter order and in the mode they set.
 */
package app.settings;

import app.audio.EpisodeReleaseNotificationsUiState;
import app.common.Failure;
import app.common.Unit;
import app.core.AppSupport;
import app.core2.MiscUtilsKt;
import app.coroutines.CoroutineScope;
import app.bellebex.BellebexConfig;
import app.debug.DebugFlags;
import app.debug.FlagValue;
import app.functions.ColorProvider;
import app.functions.ComposeEffect;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.MutableState;
import app.haptics.Navigator;
import app.lambdas.Function1;
import app.lambdas.Function2;
import app.lambdas.Supplier;
import app.lists.ItemController;
import app.lists.ItemControllers;
import app.privavia.PrivaViaSettings;
import app.meta.MetaScreenSettingsUiState;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.platform.LocalContext2;
import app.player.CounterWorker;
import app.profiles.Profile;
import app.profiles.ProfileState;
import app.profiles.SyncRegistry;
import app.saveable.StateFactory;
import app.scroll.ModifierFactory;
import app.text.StringUtils;
import app.tmdb.TmdbSettings;
import app.trakt.TraktAuthUiState;
import app.trakt.TraktSettingsUiState;
import app.ui.ComponentsKt;
import app.ui.PieceColor;
import app.ui.PosterCardStyleUiState;
import app.watchprogress.ContinueWatchingPreferencesUiState;
import java.util.ArrayList;
import java.util.List;

public final class ReaderScreenContent implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the composing body for 0
     * and the ItemContent re-invocation for anything else.
     */
    public final int mode;
    /**
     * Its ordinal is one of the keys that rebuild the content lambda, so it must be non-null; it
     * is also passed to ComposeWidgets.rememberItemState.
     */
    public final Orientation config;
    public final Function1 onClick;
    public final boolean showHeader;
    public final boolean showFooter;
    public final float fontScale;
    public final String title;
    public final String subtitle;
    public final String author;
    public final String source;
    public final boolean isLoading;
    public final int maxLines;
    public final int columnCount;
    public final boolean showImages;
    public final boolean compact;
    public final boolean expanded;
    public final String label;
    public final PieceColor layoutStyle;
    public final Function1 onBack;
    public final boolean isBookmarked;
    public final Function1 onShare;
    public final boolean showToolbar;
    public final boolean showDivider;
    public final Function1 onRefresh;
    public final Addon sortOrder;
    public final Function1 onLongPress;
    public final EpisodeReleaseNotificationsUiState pageSource;
    public final TmdbSettings bookmarkState;
    public final PrivaViaSettings downloadState;
    public final BellebexConfig noteState;
    public final TraktAuthUiState textStyle;
    public final boolean showNumbers;
    public final TraktSettingsUiState theme;
    public final boolean showHints;
    public final boolean wrapText;
    public final boolean keepScreenOn;
    public final List chapters;
    public final MetaScreenSettingsUiState pageLayout;
    public final ContinueWatchingPreferencesUiState continueWatchingPrefs;
    public final PosterCardStyleUiState typeScale;
    /**
     * Mode 0 reads onPrevious and onNext for nullness when building sections, and also hands both
     * to ScreenContent2.
     */
    public final Supplier onPrevious;
    public final Supplier onNext;
    public final Supplier onScrollEnd;
    public final Supplier onZoomIn;
    public final Supplier onZoomOut;
    public final Supplier onTap;
    public final Supplier onDoubleTap;
    public final Supplier onSwipeLeft;
    public final Supplier onSwipeRight;
    public final Supplier onLongTap;
    public final Supplier onPageChange;
    public final Supplier onDismiss;

    /**
     * Sets mode 0; callers must follow this parameter order, which differs from the second
     * constructor's.
     */
    public ReaderScreenContent(Orientation config, boolean showHeader, Supplier onPrevious, Supplier onNext, Function1 onClick, Supplier onScrollEnd, Supplier onZoomIn, Supplier onZoomOut, Supplier onTap, Supplier onDoubleTap, Supplier onSwipeLeft, Supplier onSwipeRight, Supplier onLongTap, Supplier onPageChange, Supplier onDismiss, boolean showFooter, boolean isLoading, float fontScale, String title, String subtitle, String author, String source, boolean showImages, int maxLines, int columnCount, boolean compact, boolean expanded, boolean isBookmarked, String label, PieceColor layoutStyle, Function1 onBack, boolean showToolbar, Function1 onShare, boolean showDivider, Function1 onRefresh, Addon sortOrder, Function1 onLongPress, EpisodeReleaseNotificationsUiState pageSource, ContinueWatchingPreferencesUiState continueWatchingPrefs, PosterCardStyleUiState typeScale, boolean showNumbers, boolean showHints, boolean wrapText, List chapters, MetaScreenSettingsUiState pageLayout, TmdbSettings bookmarkState, PrivaViaSettings downloadState, BellebexConfig noteState, TraktAuthUiState textStyle, TraktSettingsUiState theme, boolean keepScreenOn) {
        this.mode = 0;
        this.config = config;
        this.showHeader = showHeader;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onClick = onClick;
        this.onScrollEnd = onScrollEnd;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onLongTap = onLongTap;
        this.onPageChange = onPageChange;
        this.onDismiss = onDismiss;
        this.showFooter = showFooter;
        this.isLoading = isLoading;
        this.fontScale = fontScale;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.source = source;
        this.showImages = showImages;
        this.maxLines = maxLines;
        this.columnCount = columnCount;
        this.compact = compact;
        this.expanded = expanded;
        this.isBookmarked = isBookmarked;
        this.label = label;
        this.layoutStyle = layoutStyle;
        this.onBack = onBack;
        this.showToolbar = showToolbar;
        this.onShare = onShare;
        this.showDivider = showDivider;
        this.onRefresh = onRefresh;
        this.sortOrder = sortOrder;
        this.onLongPress = onLongPress;
        this.pageSource = pageSource;
        this.continueWatchingPrefs = continueWatchingPrefs;
        this.typeScale = typeScale;
        this.showNumbers = showNumbers;
        this.showHints = showHints;
        this.wrapText = wrapText;
        this.chapters = chapters;
        this.pageLayout = pageLayout;
        this.bookmarkState = bookmarkState;
        this.downloadState = downloadState;
        this.noteState = noteState;
        this.textStyle = textStyle;
        this.theme = theme;
        this.keepScreenOn = keepScreenOn;
    }

    /**
     * Sets mode 1 and takes the arguments in the same order that the default branch of invoke
     * passes them to ComposeWidgets.ItemContent.
     */
    public ReaderScreenContent(Orientation config, Function1 onClick, boolean showHeader, boolean showFooter, float fontScale, String title, String subtitle, String author, String source, boolean isLoading, int maxLines, int columnCount, boolean showImages, boolean compact, boolean expanded, String label, PieceColor layoutStyle, Function1 onBack, boolean isBookmarked, Function1 onShare, boolean showToolbar, boolean showDivider, Function1 onRefresh, Addon sortOrder, Function1 onLongPress, EpisodeReleaseNotificationsUiState pageSource, TmdbSettings bookmarkState, PrivaViaSettings downloadState, BellebexConfig noteState, TraktAuthUiState textStyle, boolean showNumbers, TraktSettingsUiState theme, boolean showHints, boolean wrapText, boolean keepScreenOn, List chapters, MetaScreenSettingsUiState pageLayout, ContinueWatchingPreferencesUiState continueWatchingPrefs, PosterCardStyleUiState typeScale, Supplier onPrevious, Supplier onNext, Supplier onScrollEnd, Supplier onZoomIn, Supplier onZoomOut, Supplier onTap, Supplier onDoubleTap, Supplier onSwipeLeft, Supplier onSwipeRight, Supplier onLongTap, Supplier onPageChange, Supplier onDismiss, int spacing) {
        this.mode = 1;
        this.config = config;
        this.onClick = onClick;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.fontScale = fontScale;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.source = source;
        this.isLoading = isLoading;
        this.maxLines = maxLines;
        this.columnCount = columnCount;
        this.showImages = showImages;
        this.compact = compact;
        this.expanded = expanded;
        this.label = label;
        this.layoutStyle = layoutStyle;
        this.onBack = onBack;
        this.isBookmarked = isBookmarked;
        this.onShare = onShare;
        this.showToolbar = showToolbar;
        this.showDivider = showDivider;
        this.onRefresh = onRefresh;
        this.sortOrder = sortOrder;
        this.onLongPress = onLongPress;
        this.pageSource = pageSource;
        this.bookmarkState = bookmarkState;
        this.downloadState = downloadState;
        this.noteState = noteState;
        this.textStyle = textStyle;
        this.showNumbers = showNumbers;
        this.theme = theme;
        this.showHints = showHints;
        this.wrapText = wrapText;
        this.keepScreenOn = keepScreenOn;
        this.chapters = chapters;
        this.pageLayout = pageLayout;
        this.continueWatchingPrefs = continueWatchingPrefs;
        this.typeScale = typeScale;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onScrollEnd = onScrollEnd;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onLongTap = onLongTap;
        this.onPageChange = onPageChange;
        this.onDismiss = onDismiss;
    }

    /**
     * Returns Unit.instance in both branches; composerObj must be a Composer (a ComposerImpl in
     * mode 0) and changedObj a non-null Integer, or the casts fail.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode_ = this.mode;
        Unit unit = Unit.instance;
        switch(mode_) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean result_2 = false;
                // A low bit pair equal to 2 marks the call as unchanged, and together with bit 0
                // it lets shouldExecute decide whether the body runs; for example changed = 2
                // gives shouldCompose false with bit 0 clear, while changed = 1 gives true with
                // bit 0 set.
                boolean shouldCompose = (intValue & 3) != 2;
                int intValue_3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue_3, shouldCompose)) {
                    // Each of the four saveable states follows one pattern: a Supplier is made
                    // once and cached in the next remembered slot, where the empty sentinel means
                    // nothing is stored yet, and rememberSaveable with no inputs uses it for the
                    // initial value. The blocks must keep this order, because remembered slots are
                    // matched by position.
                    Object[] inputs = new Object[0];
                    Object composablesResult = composerImpl.rememberedValue();
                    ColorProvider composables = Composables.empty;
                    if (composablesResult == composables) {
                        composablesResult = new DetailsResponse(8);
                        composerImpl.updateRememberedValue(composablesResult);
                    }
                    MutableState mutableStringResult = (MutableState) StateFactory.rememberSaveable(inputs, (Supplier) composablesResult, composer, 48);
                    Object[] inputs1 = new Object[0];
                    Object composablesResult_1 = composerImpl.rememberedValue();
                    if (composablesResult_1 == composables) {
                        composablesResult_1 = new DetailsResponse(9);
                        composerImpl.updateRememberedValue(composablesResult_1);
                    }
                    MutableState mutableBoolResult = (MutableState) StateFactory.rememberSaveable(inputs1, (Supplier) composablesResult_1, composer, 48);
                    Object[] inputs2 = new Object[0];
                    Object composablesResult_2 = composerImpl.rememberedValue();
                    if (composablesResult_2 == composables) {
                        composablesResult_2 = new DetailsResponse(10);
                        composerImpl.updateRememberedValue(composablesResult_2);
                    }
                    MutableState mutableBoolResult_1 = (MutableState) StateFactory.rememberSaveable(inputs2, (Supplier) composablesResult_2, composer, 48);
                    Object[] inputs3 = new Object[0];
                    Object composablesResult_3 = composerImpl.rememberedValue();
                    if (composablesResult_3 == composables) {
                        composablesResult_3 = new DetailsResponse(11);
                        composerImpl.updateRememberedValue(composablesResult_3);
                    }
                    MutableState mutablePlaybackUrlResult = (MutableState) StateFactory.rememberSaveable(inputs3, (Supplier) composablesResult_3, composer, 48);
                    // The filter is parsed again only when the stored string changes or nothing
                    // was remembered yet; otherwise the earlier ContentFilter is reused.
                    boolean filterChanged = composerImpl.changed((String) mutablePlaybackUrlResult.getValue());
                    Object filterValue = composerImpl.rememberedValue();
                    if (filterChanged || filterValue == composables) {
                        Object parsed;
                        // Any throwable from valueOf is turned into a Failure, which maps to
                        // ContentFilter.All; a stored "All" yields All directly, and a name that
                        // valueOf rejects also ends as All.
                        try {
                            parsed = ContentFilter.valueOf((String) mutablePlaybackUrlResult.getValue());
                        } catch (Throwable th) {
                            parsed = MiscUtilsKt.toFailure(th);
                        }
                        ContentFilter fallback = ContentFilter.All;
                        filterValue = (ContentFilter) (parsed instanceof Failure ? fallback : parsed);
                        composerImpl.updateRememberedValue(filterValue);
                    }
                    ContentFilter contentFilter = (ContentFilter) filterValue;
                    // Reads the active profile from the SyncRegistry state as observed through
                    // rememberLifecycleValue.
                    Profile activeProfile = ((ProfileState) AppSupport.rememberLifecycleValue(SyncRegistry.state, composer).getValue()).activeProfile;
                    String profile_Str;
                    // The name is kept only when there is an active profile and its name is
                    // non-null and not blank; otherwise null is passed on, so a name of only
                    // spaces counts the same as no profile.
                    if (activeProfile == null || (profile_Str = activeProfile.name) == null || StringUtils.isBlank(profile_Str)) {
                        profile_Str = null;
                    }
                    ItemController itemController = ItemControllers.remember(composer);
                    Navigator navigator = (Navigator) composerImpl.consume(LocalContext2.current);
                    // The coroutine scope is created on the first pass only; later passes reuse
                    // the remembered scope.
                    Object scopeValue = composerImpl.rememberedValue();
                    if (scopeValue == composables) {
                        scopeValue = ComposeEffect.createScope(composer);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    // The item state gets the current string and boolean values, not the state
                    // objects.
                    String string_transferResult = (String) mutableStringResult.getValue();
                    boolean boolParameter = (Boolean) mutableBoolResult.getValue();
                    // Single | rather than || runs every changed call on each pass, so the number
                    // and order of slot checks stays fixed. The Logger callback is rebuilt when
                    // either boolean state, the scope or the navigator differs from the last pass.
                    boolean callbackChanged = composerImpl.changed(mutableBoolResult) | composerImpl.changed(mutableBoolResult_1) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(navigator);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (callbackChanged || callbackValue == composables) {
                        callbackValue = new Logger(coroutineScope, mutableBoolResult, mutableBoolResult_1, navigator, 1);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Supplier supplier_5 = (Supplier) callbackValue;
                    Orientation orientation_6 = config;
                    // The item state combines the orientation, the list controller, the two
                    // current values and the callback; it later becomes the modifier of the
                    // content slot.
                    AutoCollapseCallback rememberItemStateResult_6 = ComposeWidgets.rememberItemState(orientation_6, itemController, string_transferResult, boolParameter, supplier_5, composer);
                    FlagValue flagValue = DebugFlags.current;
                    Supplier supplier = onPrevious;
                    // Only the presence of the previous and next callbacks matters for the
                    // sections; for example onPrevious set and onNext null gives
                    // buildSections(showHeader, true, false).
                    boolean result_4 = supplier != null;
                    Supplier supplier_1 = onNext;
                    boolean result = supplier_1 != null ? true : result_2;
                    boolean headerShown = showHeader;
                    ArrayList headerVisible = ScreenHelpersKt.buildSections(headerShown, result_4, result, composer);
                    // The getClass call throws a NullPointerException if the state holds null,
                    // before the value is used by the effect.
                    Boolean readerLoadStatusResult = (Boolean) mutableBoolResult_1.getValue();
                    readerLoadStatusResult.getClass();
                    // The effect body is a CounterWorker over the same state and is rebuilt only
                    // when the state object changes; launchEffect receives the current Boolean as
                    // its key.
                    boolean boolParameter_27 = composerImpl.changed(mutableBoolResult_1);
                    Object composablesResult_4 = composerImpl.rememberedValue();
                    if (boolParameter_27 || composablesResult_4 == composables) {
                        composablesResult_4 = new CounterWorker(mutableBoolResult_1, null, 7);
                        composerImpl.updateRememberedValue(composablesResult_4);
                    }
                    ComposeEffect.launchEffect(composer, readerLoadStatusResult, (Function2) composablesResult_4);
                    Modifier2 modifier2 = ModifierFactory.attach(ModifierCompanion.instance, rememberItemStateResult_6, null);
                    // Every argument that ScreenContent2 captures is checked here, so a change to
                    // any of them rebuilds the content lambda. Enums compare by ordinal, the
                    // chapters list, pageLayout, continueWatchingPrefs and the section list by
                    // instance, and the rest with changed. An argument added to ScreenContent2
                    // needs a matching check here.
                    boolean keysChanged = composerImpl.changedInt(orientation_6.ordinal());
                    Function1 function_840 = onClick;
                    keysChanged = keysChanged | composerImpl.changed(function_840) | composerImpl.changed(mutableStringResult) | composerImpl.changedInstance(headerVisible) | composerImpl.changed(mutableBoolResult) | composerImpl.changed(mutableBoolResult_1);
                    keysChanged |= composerImpl.changed(onScrollEnd);
                    keysChanged |= composerImpl.changed(onZoomIn);
                    keysChanged |= composerImpl.changed(onZoomOut);
                    keysChanged |= composerImpl.changed(onTap);
                    keysChanged |= composerImpl.changed(onDoubleTap);
                    keysChanged |= composerImpl.changed(onSwipeLeft);
                    keysChanged |= composerImpl.changed(onSwipeRight);
                    keysChanged |= composerImpl.changed(onLongTap);
                    keysChanged |= composerImpl.changed(onPageChange);
                    keysChanged |= composerImpl.changed(onDismiss);
                    keysChanged |= composerImpl.changed(supplier);
                    keysChanged |= composerImpl.changed(supplier_1);
                    keysChanged = composerImpl.changedInt(contentFilter.ordinal()) | keysChanged | composerImpl.changed(mutablePlaybackUrlResult) | composerImpl.changed(profile_Str);
                    keysChanged |= composerImpl.changedBoolean(showFooter);
                    keysChanged |= composerImpl.changedBoolean(isLoading);
                    keysChanged |= composerImpl.changedFloat(fontScale);
                    keysChanged |= composerImpl.changed(title);
                    keysChanged |= composerImpl.changed(subtitle);
                    keysChanged |= composerImpl.changed(author);
                    keysChanged |= composerImpl.changed(source);
                    keysChanged |= composerImpl.changedBoolean(showImages);
                    keysChanged |= composerImpl.changedInt(maxLines);
                    keysChanged |= composerImpl.changedInt(columnCount);
                    keysChanged |= composerImpl.changedBoolean(compact);
                    keysChanged |= composerImpl.changedBoolean(expanded);
                    keysChanged |= composerImpl.changedBoolean(isBookmarked);
                    keysChanged |= composerImpl.changed(label);
                    // layoutStyle and sortOrder must be non-null, since their ordinal is read.
                    keysChanged = composerImpl.changedInt(layoutStyle.ordinal()) | keysChanged;
                    keysChanged |= composerImpl.changed(onBack);
                    keysChanged |= composerImpl.changedBoolean(showToolbar);
                    keysChanged |= composerImpl.changed(onShare);
                    keysChanged |= composerImpl.changedBoolean(headerShown);
                    keysChanged |= composerImpl.changedBoolean(showDivider);
                    keysChanged |= composerImpl.changed(onRefresh);
                    keysChanged |= composerImpl.changedInt(sortOrder.ordinal());
                    keysChanged |= composerImpl.changed(onLongPress);
                    keysChanged |= composerImpl.changed(pageSource);
                    keysChanged |= composerImpl.changedInstance(continueWatchingPrefs);
                    keysChanged |= composerImpl.changed(typeScale);
                    keysChanged |= composerImpl.changedBoolean(showNumbers);
                    keysChanged |= composerImpl.changedBoolean(showHints);
                    keysChanged |= composerImpl.changedBoolean(wrapText);
                    keysChanged |= composerImpl.changedInstance(chapters);
                    keysChanged |= composerImpl.changedInstance(pageLayout);
                    keysChanged |= composerImpl.changed(bookmarkState);
                    keysChanged |= composerImpl.changed(downloadState);
                    keysChanged |= composerImpl.changed(noteState);
                    keysChanged |= composerImpl.changed(textStyle);
                    keysChanged |= composerImpl.changed(theme);
                    keysChanged |= composerImpl.changedBoolean(keepScreenOn);
                    // The lambda is created on the first pass or when any key changed; otherwise
                    // the remembered instance is handed on as is.
                    Object contentValue = composerImpl.rememberedValue();
                    if (keysChanged || contentValue == composables) {
                        // Besides the stored arguments, the lambda receives the derived filter and
                        // profile name, onClick and all four state objects.
                        ScreenContent2 focusable = new ScreenContent2(orientation_6, headerVisible, onDoubleTap, onZoomIn, onZoomOut, supplier_1, onPageChange, onScrollEnd, supplier, contentFilter, profile_Str, showFooter, isLoading, fontScale, title, subtitle, author, source, showImages, maxLines, columnCount, compact, expanded, isBookmarked, label, layoutStyle, onBack, showToolbar, onShare, headerShown, showDivider, onRefresh, sortOrder, onLongPress, onTap, pageSource, continueWatchingPrefs, typeScale, onSwipeLeft, onSwipeRight, onLongTap, onDismiss, showNumbers, showHints, wrapText, chapters, pageLayout, bookmarkState, downloadState, noteState, textStyle, theme, keepScreenOn, function_840, mutableStringResult, mutableBoolResult, mutableBoolResult_1, mutablePlaybackUrlResult);
                        composerImpl.updateRememberedValue(focusable);
                        contentValue = focusable;
                    }
                    // The slot uses the item-state modifier and the same itemController that
                    // rememberItemState received, so both share one controller.
                    ComponentsKt.ContentSlot(modifier2, 0.0F, null, itemController, (Function1) contentValue, composer, 0, 6);
                } else {
                    // When shouldExecute declines, the composer jumps past this group and keeps
                    // its previous output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Restart path: the incoming changed value is only null-checked, and ItemContent is
            // called again with all stored arguments in constructor order plus the flags from
            // updateChangedFlags(1).
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = ComposeEffect.updateChangedFlags(1);
                ComposeWidgets.ItemContent(config, onClick, showHeader, showFooter, fontScale, title, subtitle, author, source, isLoading, maxLines, columnCount, showImages, compact, expanded, label, layoutStyle, onBack, isBookmarked, onShare, showToolbar, showDivider, onRefresh, sortOrder, onLongPress, pageSource, bookmarkState, downloadState, noteState, textStyle, showNumbers, theme, showHints, wrapText, keepScreenOn, chapters, pageLayout, continueWatchingPrefs, typeScale, onPrevious, onNext, onScrollEnd, onZoomIn, onZoomOut, onTap, onDoubleTap, onSwipeLeft, onSwipeRight, onLongTap, onPageChange, onDismiss, composer, changedFlags);
                return unit;
            }
        }
    }
}
