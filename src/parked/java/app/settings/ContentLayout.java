/*
 * Renders a settings screen body as a composable lambda that receives the composer and change
 * flags. Four saved states come first, each created once from a slot-cached factory. One of them,
 * a stored filter name, is parsed into a ListFilter, and the active profile name, data source and
 * coroutine scope are read. It then builds the section list, list state and scroll-aware item
 * state, and starts an effect keyed on the third state. Finally it caches one ContentLayoutBody,
 * rebuilt only when one of its many inputs changes, and passes it as the item content of a lazy
 * row.
 */
package app.settings;

import app.core.AppSupport;
import app.trakt.TraktAuthUiState;
import app.trakt.TraktSettingsUiState;
import c6.LazyLayouts;
import app.ui.MinWidthCalculator;
import app.ui.PieceColor;
import app.ui.PosterCardStyleUiState;
import app.coroutines.CoroutineScope;
import ui.layout.box.Arrangement;
import ui.layout.box.ButtonConfig;
import ui.layout.box.SizeModifiers;
import ui.layout.box.Spacing;
import g0.ItemControllers;
import g0.LazyListState;
import app.functions.ComposeEffect;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.EmptyMarker;
import app.functions.MutableState;
import app.bellebex.BellebexConfig;
import app.meta.MetaScreenSettingsUiState;
import app.watchprogress.ContinueWatchingPreferencesUiState;
import app.common.Failure;
import app.common.Unit;
import n2.DataSource;
import app.core2.MiscUtilsKt;
import app.privavia.PrivaViaSettings;
import app.audio.EpisodeReleaseNotificationsUiState;
import r2.NestedScrollModifierKt;
import app.player.CounterWorker;
import app.profiles.Profile;
import app.profiles.ProfileState;
import app.profiles.SyncRegistry;
import u7.DebugFlags;
import u7.DebugFlagsState;
import v3.Dp;
import we.StringUtils;
import x1.Modifier;
import z2.LocalContext2;
import app.tmdb.TmdbSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every parameter the screen body needs as immutable fields, so one instance can be invoked
 * again on each recomposition. The instance's equality-relevant inputs are all re-checked in
 * invoke before the cached body is reused.
 */
public final class ContentLayout implements yb.Function2 {
    public final boolean enabled;
    public final yb.Function0 onPrimaryClick;
    public final yb.Function0 onSecondaryClick;
    public final Orientation state;
    public final float width;
    public final ContentMode mode;
    public final yb.Function1 onSelect;
    public final MutableState selection;
    public final yb.Function0 onDismiss;
    public final yb.Function0 onConfirm;
    public final boolean showIcon;
    public final boolean showLabel;
    public final float elevation;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String footer;
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    public final boolean loading;
    public final boolean dense;
    public final boolean bordered;
    public final String placeholder;
    public final PieceColor alignment;
    public final yb.Function1 onLongClick;
    public final boolean clickable;
    public final yb.Function1 onFocusChange;
    public final boolean selected;
    public final yb.Function1 onValueChange;
    public final Addon textStyle;
    public final yb.Function1 onRetry;
    public final EpisodeReleaseNotificationsUiState colors;
    public final ContinueWatchingPreferencesUiState shape;
    public final PosterCardStyleUiState typography;
    public final boolean visible;
    public final boolean enabledIcon;
    public final boolean hasDivider;
    public final List entries;
    public final MetaScreenSettingsUiState menu;
    public final TmdbSettings pageState;
    public final PrivaViaSettings paging;
    public final BellebexConfig header;
    public final TraktAuthUiState toolbar;
    public final TraktSettingsUiState settings;
    public final boolean trailing;

    /**
     * Only stores each argument; nothing is validated or copied, so the enum-typed fields (state,
     * mode, alignment, textStyle) must be non-null because invoke reads their ordinals.
     */
    public ContentLayout(
            boolean enabled,
            yb.Function0 onPrimaryClick,
            yb.Function0 onSecondaryClick,
            Orientation state,
            float width,
            ContentMode mode,
            yb.Function1 onSelect,
            MutableState selection,
            yb.Function0 onDismiss,
            yb.Function0 onConfirm,
            boolean showIcon,
            boolean showLabel,
            float elevation,
            String title,
            String subtitle,
            String summary,
            String footer,
            boolean expanded,
            int maxLines,
            int minLines,
            boolean loading,
            boolean dense,
            boolean bordered,
            String placeholder,
            PieceColor alignment,
            yb.Function1 onLongClick,
            boolean clickable,
            yb.Function1 onFocusChange,
            boolean selected,
            yb.Function1 onValueChange,
            Addon textStyle,
            yb.Function1 onRetry,
            EpisodeReleaseNotificationsUiState colors,
            ContinueWatchingPreferencesUiState shape,
            PosterCardStyleUiState typography,
            boolean visible,
            boolean enabledIcon,
            boolean hasDivider,
            List entries,
            MetaScreenSettingsUiState menu,
            TmdbSettings pageState,
            PrivaViaSettings paging,
            BellebexConfig header,
            TraktAuthUiState toolbar,
            TraktSettingsUiState settings,
            boolean trailing) {
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.state = state;
        this.width = width;
        this.mode = mode;
        this.onSelect = onSelect;
        this.selection = selection;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.elevation = elevation;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.footer = footer;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.loading = loading;
        this.dense = dense;
        this.bordered = bordered;
        this.placeholder = placeholder;
        this.alignment = alignment;
        this.onLongClick = onLongClick;
        this.clickable = clickable;
        this.onFocusChange = onFocusChange;
        this.selected = selected;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.onRetry = onRetry;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.visible = visible;
        this.enabledIcon = enabledIcon;
        this.hasDivider = hasDivider;
        this.entries = entries;
        this.menu = menu;
        this.pageState = pageState;
        this.paging = paging;
        this.header = header;
        this.toolbar = toolbar;
        this.settings = settings;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intChanged = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // Passes bit 0 of the flags and whether the low two bits differ from 2; for example a
        // flags value of 2 gives the pair (0, false), which lets the composer skip to the group
        // end instead of rebuilding.
        if (composerImpl.shouldRecompose(intChanged & 1, (intChanged & 3) != 2)) {
            // On the first pass the slot holds the EMPTY marker, so a factory is created and
            // stored; later passes read the same factory back, keeping the state creation stable.
            Object nextSlot = composerImpl.nextSlot();
            EmptyMarker empty = Composables.EMPTY;
            Object obj = nextSlot;
            if (nextSlot == empty) {
                Object updateValue = new DetailsResponse(4);
                composerImpl.updateValue(updateValue);
                obj = updateValue;
            }
            // An empty key array means the remembered state is never reset by key changes; it
            // lives as long as this point in the composition.
            MutableState mutableState = (MutableState) u1.RememberUtil.remember(new Object[0], (yb.Function0) obj, composer2, 48);
            Object nextSlot2 = composerImpl.nextSlot();
            Object obj2 = nextSlot2;
            if (nextSlot2 == empty) {
                Object updateValue2 = new DetailsResponse(5);
                composerImpl.updateValue(updateValue2);
                obj2 = updateValue2;
            }
            // Read below as a Boolean and passed, with the first state's String value, into the
            // item state.
            MutableState mutableState2 = (MutableState) u1.RememberUtil.remember(new Object[0], (yb.Function0) obj2, composer2, 48);
            Object nextSlot3 = composerImpl.nextSlot();
            Object obj3 = nextSlot3;
            if (nextSlot3 == empty) {
                Object updateValue3 = new DetailsResponse(6);
                composerImpl.updateValue(updateValue3);
                obj3 = updateValue3;
            }
            // Its value keys the launched effect further down, so changing it restarts that
            // effect.
            MutableState mutableState3 = (MutableState) u1.RememberUtil.remember(new Object[0], (yb.Function0) obj3, composer2, 48);
            Object nextSlot4 = composerImpl.nextSlot();
            Object obj4 = nextSlot4;
            if (nextSlot4 == empty) {
                Object updateValue4 = new DetailsResponse(7);
                composerImpl.updateValue(updateValue4);
                obj4 = updateValue4;
            }
            MutableState mutableState4 = (MutableState) u1.RememberUtil.remember(new Object[0], (yb.Function0) obj4, composer2, 48);
            // Re-parses the filter only when the stored name differs from the one seen on the
            // previous pass, or on the first pass.
            boolean changed2 = composerImpl.changed((String) mutableState4.getValue());
            Object nextSlot5 = composerImpl.nextSlot();
            Object value = nextSlot5;
            if (changed2 || nextSlot5 == empty) {
                Object valueOf;
                // Enum lookup throws for a name that matches no constant and for a null name; both
                // are caught and turned into a Failure instead of propagating. For example a
                // stored "All" yields ListFilter.All, while any name that matches no constant ends
                // up as All through the fallback below.
                try {
                    valueOf = ListFilter.valueOf((String) mutableState4.getValue());
                } catch (Throwable th) {
                    valueOf = MiscUtilsKt.toFailure(th);
                }
                ListFilter listFilter = ListFilter.All;
                // An unknown stored filter name falls back to showing everything
                if (valueOf instanceof Failure) {
                    valueOf = listFilter;
                }
                Object updateValue5 = (ListFilter) valueOf;
                composerImpl.updateValue(updateValue5);
                value = updateValue5;
            }
            ListFilter listFilter2 = (ListFilter) value;
            // A missing active profile and a blank profile name are treated alike: both leave str
            // null, so a name of only spaces never reaches the body.
            Profile activeProfile = ((ProfileState) AppSupport.rememberLifecycleValue(SyncRegistry.profileStateKey, composer2).getValue()).activeProfile;
            String str = activeProfile != null ? activeProfile.name : null;
            if (str != null && StringUtils.isBlank(str)) {
                str = null;
            }
            // Read from a composition local, so this pass uses whatever data source the
            // surrounding tree provides.
            DataSource dataSource = (DataSource) composerImpl.consume(LocalContext2.dataSource);
            Object nextSlot6 = composerImpl.nextSlot();
            Object obj5 = nextSlot6;
            // The scope is remembered in a slot so the same scope is kept across passes and handed
            // to the Logger callback.
            if (nextSlot6 == empty) {
                Object rememberCoroutineScope = ComposeEffect.rememberCoroutineScope(composer2);
                composerImpl.updateValue(rememberCoroutineScope);
                obj5 = rememberCoroutineScope;
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj5;
            DebugFlagsState debugFlags = DebugFlags.current;
            boolean z = this.enabled;
            boolean z2 = this.onPrimaryClick != null;
            boolean z3 = this.onSecondaryClick != null;
            // Sections depend on the enabled flag and on whether each of the two click callbacks
            // was supplied; a null callback is passed as false.
            ArrayList sections = SectionBuilder.buildSections(z, z2, z3, composer2);
            LazyListState listState = ItemControllers.rememberItemController(composer2);
            // The current minimum-width value in dp, added to the last ButtonConfig argument
            // below.
            float f = ((Dp) composerImpl.consume(MinWidthCalculator.cacheHolder)).value;
            String str2 = (String) mutableState.getValue();
            boolean booleanValue = (Boolean) mutableState2.getValue();
            // Every changed and changedInstance call consumes a slot, so the results are combined
            // with | rather than || to make all of them run in the same order on each pass.
            boolean changedInstance = composerImpl.changed(mutableState2) | composerImpl.changed(mutableState3) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(dataSource);
            Object nextSlot7 = composerImpl.nextSlot();
            if (changedInstance || nextSlot7 == empty) {
                // The Logger callback is rebuilt whenever either state object, the scope or the
                // data source instance changes, so it never holds stale references.
                Object updateValue6 = new Logger(coroutineScope, mutableState2, mutableState3, dataSource, 0);
                composerImpl.updateValue(updateValue6);
                nextSlot7 = updateValue6;
            }
            // Combines the orientation, list state, the first state's text, the second state's
            // flag and the Logger callback into the item state that also drives nested scrolling.
            ItemState itemState = ComposeWidgets.rememberItemState(this.state, listState, str2, booleanValue, (yb.Function0) nextSlot7, composer2);
            Boolean bool = (Boolean) mutableState3.getValue();
            boolean changed3 = composerImpl.changed(mutableState3);
            Object nextSlot8 = composerImpl.nextSlot();
            if (changed3 || nextSlot8 == empty) {
                // The effect block is recreated when the third state object changes, and
                // launchedEffect restarts it whenever the Boolean key bool differs from the last
                // pass.
                Object updateValue7 = new CounterWorker(mutableState3, null, 8);
                composerImpl.updateValue(updateValue7);
                nextSlot8 = updateValue7;
            }
            ComposeEffect.launchedEffect(composer2, bool, (yb.Function2) nextSlot8);
            // The modifier fills the whole available size and routes nested scroll events to the
            // item state.
            Modifier modifier = NestedScrollModifierKt.nestedScroll(SizeModifiers.fillMaxSizeModifier, itemState, null);
            float f2 = 40;
            // Three values are fixed at 40 and the fourth adds the minimum width; for example a
            // minimum width of 16 gives ButtonConfig(40, width, 40, 56).
            ButtonConfig buttonConfig = new ButtonConfig(f2, this.width, f2, f2 + f);
            Spacing spacing = Arrangement.spacedBy(18);
            // Enum inputs are compared by ordinal; lists, the shape state and the menu are
            // compared by instance, the rest by value. A change to any of them forces a new body
            // lambda.
            boolean zChanged = composerImpl.changed(this.state.ordinal()) | composerImpl.changed(mutableState) | composerImpl.changed(this.mode.ordinal()) | composerImpl.changed(this.onSelect) | composerImpl.changedInstance(sections) | composerImpl.changed(mutableState2) | composerImpl.changed(mutableState3) | composerImpl.changed(this.selection) | composerImpl.changed(this.onDismiss) | composerImpl.changed(this.onConfirm) | composerImpl.changed(this.onPrimaryClick) | composerImpl.changed(this.onSecondaryClick) | composerImpl.changed(listFilter2.ordinal()) | composerImpl.changed(mutableState4) | composerImpl.changed(str) | composerImpl.changed(this.showIcon) | composerImpl.changed(this.showLabel) | composerImpl.changed(this.elevation) | composerImpl.changed(this.title) | composerImpl.changed(this.subtitle) | composerImpl.changed(this.summary) | composerImpl.changed(this.footer) | composerImpl.changed(this.expanded) | composerImpl.changed(this.maxLines) | composerImpl.changed(this.minLines) | composerImpl.changed(this.loading) | composerImpl.changed(this.dense) | composerImpl.changed(this.bordered) | composerImpl.changed(this.placeholder) | composerImpl.changed(this.alignment.ordinal()) | composerImpl.changed(this.onLongClick) | composerImpl.changed(this.clickable) | composerImpl.changed(this.onFocusChange) | composerImpl.changed(this.enabled) | composerImpl.changed(this.selected) | composerImpl.changed(this.onValueChange) | composerImpl.changed(this.textStyle.ordinal()) | composerImpl.changed(this.onRetry) | composerImpl.changed(this.colors) | composerImpl.changedInstance(this.shape) | composerImpl.changed(this.typography) | composerImpl.changed(this.visible) | composerImpl.changed(this.enabledIcon) | composerImpl.changed(this.hasDivider) | composerImpl.changedInstance(this.entries) | composerImpl.changedInstance(this.menu) | composerImpl.changed(this.pageState) | composerImpl.changed(this.paging) | composerImpl.changed(this.header) | composerImpl.changed(this.toolbar) | composerImpl.changed(this.settings) | composerImpl.changed(this.trailing);
            Object nextSlot9 = composerImpl.nextSlot();
            if (zChanged || nextSlot9 == empty) {
                // The body receives every field plus the parsed filter, the normalised profile
                // name and all four states, so it can read and write them while drawing the row
                // items.
                ContentLayoutBody updateValue8 = new ContentLayoutBody(this.state, sections, this.onSecondaryClick, this.onDismiss, this.onPrimaryClick, this.mode, listFilter2, str, this.showIcon, this.showLabel, this.elevation, this.title, this.subtitle, this.summary, this.footer, this.expanded, this.maxLines, this.minLines, this.loading, this.dense, this.bordered, this.placeholder, this.alignment, this.onLongClick, this.clickable, this.onFocusChange, this.enabled, this.selected, this.onValueChange, this.textStyle, this.onRetry, this.colors, this.shape, this.typography, this.onConfirm, this.visible, this.enabledIcon, this.hasDivider, this.entries, this.menu, this.pageState, this.paging, this.header, this.toolbar, this.settings, this.trailing, this.onSelect, mutableState, mutableState2, mutableState3, this.selection, mutableState4);
                composerImpl.updateValue(updateValue8);
                nextSlot9 = updateValue8;
            }
            // The cached body is the item content of the lazy row, laid out with the button config
            // and 18-unit spacing.
            LazyLayouts.displayRow(modifier, listState, buttonConfig, spacing, null, null, false, null, (yb.Function1) nextSlot9, composer2, 24576, 488);
        } else {
            // Flags said nothing changed, so the whole group is skipped and its previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
