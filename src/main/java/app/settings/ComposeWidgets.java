package app.settings;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
/* For the Orientation version below:
import app.trakt.TraktSettingsUiState;

import app.compose.z5_2;

import java.util.List;
import java.util.WeakHashMap;
*/

/**
 * Composable settings widgets. Each function compares its arguments into packed change words, then
 * either draws or takes the else branch, and finally registers a block holding all arguments.
 */
public abstract class ComposeWidgets {
    /**
     * Reference size in rememberItemState. It is converted through the current density's f0 before
     * it is used as a threshold.
     */
    public static final float defaultSize;

    static {
        defaultSize = 28;
    }

    /**
     * orientation, pieceColor and addon are read through ordinal(), so a null for any of them
     * throws NullPointerException before anything is drawn.
     */
    /* Orientation, ItemContentBlock and the settings stores it is handed are in no file:
    public static final void ItemContent(Orientation orientation, yb.k_2 onOrientationSelected, boolean enabled,
            boolean expanded, float value, String title, String subtitle, String summary, String description,
            boolean checked, int count, int limit, boolean visible, boolean highlighted, boolean locked, String label,
            app.ui.PieceColor pieceColor, yb.k_2 onSelectionChange, boolean active, yb.k_2 onActiveChange, boolean loading,
            boolean connected, yb.k_2 onTextChange, Addon addon, yb.k_2 onAddonChange,
            app.audio.EpisodeReleaseNotificationsUiState episodeReleaseNotificationsUiState, app.tmdb.TmdbSettings tmdbSettings,
            app.privavia.PrivaViaSettings privaViaSettings, app.bellebex.BellebexConfig bellebexConfig, app.trakt.TraktAuthUiState traktAuthUiState,
            boolean syncing, TraktSettingsUiState traktSettingsUiState, boolean compact, boolean dense,
            boolean animated, List list, app.meta.MetaScreenSettingsUiState metaScreenSettingsUiState,
            app.watchprogress.ContinueWatchingPreferencesUiState continueWatchingPreferencesUiState,
            app.ui.PosterCardStyleUiState posterCardStyleUiState, yb.a_2 onBack, yb.a_2 onOpen, yb.a_2 onClose,
            yb.a_2 onNext, yb.a_2 onPrevious, yb.a_2 onSelect, yb.a_2 onEdit, yb.a_2 onReset, yb.a_2 onRefresh,
            yb.a_2 onConfirm, yb.a_2 onDismiss, yb.a_2 onMore, h1.m_2 composer, int changed) {
        h1.k0_2 startRestartGroup = (h1.k0_2) composer;
        startRestartGroup.d0(2112332169);
        // Change bitmasks: two bits per parameter, in parameter order
        int dirty = changed | (startRestartGroup.e(orientation.ordinal()) ? 4 : 2)
                | (startRestartGroup.i(onOrientationSelected) ? 32 : 16) | (startRestartGroup.h(enabled) ? 256 : 128)
                | (startRestartGroup.h(expanded) ? 2048 : 1024) | (startRestartGroup.d(value) ? 16384 : 8192)
                | (startRestartGroup.g(title) ? 131072 : 65536) | (startRestartGroup.g(subtitle) ? 1048576 : 524288)
                | (startRestartGroup.g(summary) ? 8388608 : 4194304)
                | (startRestartGroup.g(description) ? 67108864 : 33554432)
                | (startRestartGroup.h(checked) ? 536870912 : 268435456);
        // Each slot is three bits, starting at bit 1: 2 << 3k means unchanged and 4 << 3k means
        // changed. For example, enabled in slot 2 writes 128 or 256. Ten slots fit in one int, so
        // count restarts this int at 2/4.
        int dirty1 = (startRestartGroup.e(count) ? 4 : 2) | (startRestartGroup.e(limit) ? 32 : 16)
                | (startRestartGroup.h(visible) ? 256 : 128) | (startRestartGroup.h(highlighted) ? 2048 : 1024)
                | (startRestartGroup.h(locked) ? 16384 : 8192) | (startRestartGroup.g(label) ? 131072 : 65536)
                | (startRestartGroup.e(pieceColor.ordinal()) ? 1048576 : 524288)
                | (startRestartGroup.i(onSelectionChange) ? 8388608 : 4194304)
                | (startRestartGroup.h(active) ? 67108864 : 33554432)
                | (startRestartGroup.i(onActiveChange) ? 536870912 : 268435456);
        // Slot 0 of this word belongs to loading and is the constant 6 rather than a comparison.
        int dirty2 = 6 | (startRestartGroup.h(connected) ? 32 : 16) | (startRestartGroup.i(onTextChange) ? 256 : 128)
                | (startRestartGroup.e(addon.ordinal()) ? 2048 : 1024)
                | (startRestartGroup.i(onAddonChange) ? 16384 : 8192)
                | (startRestartGroup.g(episodeReleaseNotificationsUiState) ? 131072 : 65536)
                | (startRestartGroup.g(tmdbSettings) ? 1048576 : 524288)
                | (startRestartGroup.g(privaViaSettings) ? 8388608 : 4194304)
                | (startRestartGroup.g(bellebexConfig) ? 67108864 : 33554432)
                | (startRestartGroup.g(traktAuthUiState) ? 536870912 : 268435456);
        int dirty3 = (startRestartGroup.h(syncing) ? 4 : 2) | (startRestartGroup.g(traktSettingsUiState) ? 32 : 16)
                | (startRestartGroup.h(compact) ? 256 : 128) | (startRestartGroup.h(dense) ? 2048 : 1024)
                | (startRestartGroup.h(animated) ? 16384 : 8192) | (startRestartGroup.i(list) ? 131072 : 65536)
                | (startRestartGroup.i(metaScreenSettingsUiState) ? 1048576 : 524288)
                | (startRestartGroup.i(continueWatchingPreferencesUiState) ? 8388608 : 4194304)
                | (startRestartGroup.g(posterCardStyleUiState) ? 67108864 : 33554432)
                | (startRestartGroup.i(onBack) ? 536870912 : 268435456);
        int dirty4 = (startRestartGroup.i(onOpen) ? 4 : 2) | (startRestartGroup.i(onClose) ? 32 : 16)
                | (startRestartGroup.i(onNext) ? 256 : 128) | (startRestartGroup.i(onPrevious) ? 2048 : 1024)
                | (startRestartGroup.i(onSelect) ? 16384 : 8192) | (startRestartGroup.i(onEdit) ? 131072 : 65536)
                | (startRestartGroup.i(onReset) ? 1048576 : 524288)
                | (startRestartGroup.i(onRefresh) ? 8388608 : 4194304)
                | (startRestartGroup.i(onConfirm) ? 67108864 : 33554432)
                | (startRestartGroup.i(onDismiss) ? 536870912 : 268435456);
        // onMore is the only parameter left over, so this word has a single slot and is tested
        // with mask 3 against 2.
        int dirty5 = startRestartGroup.i(onMore) ? 4 : 2;
        // Mask 0x12492493 keeps bit 0 and the "unchanged" bit of all ten slots. 306783378 is
        // 0x12492492, every slot reading 2 with bit 0 clear. The second argument is false only
        // when all six words match that pattern.
        if (startRestartGroup.T(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 3) != 2)) {
            // The key is orientation.name(), so renaming an Orientation constant changes the key
            // this content is stored under.
            u1.j_2.f(startRestartGroup)
                    .a(orientation.name(),
                    r1.i_2.d(-1850333142,
                    new ItemContentBlock(orientation, loading, onBack, onDismiss, onOrientationSelected, onReset,
                    onRefresh, onConfirm, onNext, onPrevious, onSelect, onOpen, onClose, onEdit, onMore, enabled,
                    expanded, value, title, subtitle, summary, description, checked, count, limit, visible,
                    highlighted, locked, label, pieceColor, onSelectionChange, active, onActiveChange, connected,
                    onTextChange, addon, onAddonChange, episodeReleaseNotificationsUiState,
                    continueWatchingPreferencesUiState, posterCardStyleUiState, compact, dense, animated, list,
                    metaScreenSettingsUiState, tmdbSettings, privaViaSettings, bellebexConfig, traktAuthUiState,
                    traktSettingsUiState, syncing), startRestartGroup), startRestartGroup, 48);
        } else {
            startRestartGroup.W();
        }
        h1.v1_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // The block captures the caller's original changed, not the computed dirty words.
            endRestartGroup.d = new ItemContentBlock(orientation, onOrientationSelected, enabled, expanded, value,
                    title, subtitle, summary, description, checked, count, limit, visible, highlighted, locked, label,
                    pieceColor, onSelectionChange, active, onActiveChange, loading, connected, onTextChange, addon,
                    onAddonChange, episodeReleaseNotificationsUiState, tmdbSettings, privaViaSettings, bellebexConfig,
                    traktAuthUiState, syncing, traktSettingsUiState, compact, dense, animated, list,
                    metaScreenSettingsUiState, continueWatchingPreferencesUiState, posterCardStyleUiState, onBack,
                    onOpen, onClose, onNext, onPrevious, onSelect, onEdit, onReset, onRefresh, onConfirm, onDismiss,
                    onMore, changed);
        }
    }
    */

    /**
     * The settings tab, holding twelve callbacks. modifier only has fillMaxSize appended before it
     * is passed on.
     */
    public static final void TitleBar(Modifier modifier, Function0 onBack, Function0 onOpen, Function0 onClose,
            Function0 onNext, Function0 onPrevious, Function0 onSelect, Function0 onEdit, Function0 onReset, Function0 onRefresh,
            Function0 onConfirm, Function0 onDismiss, Function0 onMore, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1437029291);
        // modifier occupies slot 0 with no comparison. Its "unchanged" bit can only come from the
        // caller's changed, and the skip test requires that bit.
        int dirty = changed | (startRestartGroup.changedInstance(onBack) ? 32 : 16);
        int dirty1 = dirty | (startRestartGroup.changedInstance(onOpen) ? 256 : 128) | (startRestartGroup.changedInstance(onClose) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onNext) ? 16384 : 8192) | (startRestartGroup.changedInstance(onPrevious) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(onSelect) ? 1048576 : 524288) | (startRestartGroup.changedInstance(onEdit) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(onReset) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onRefresh) ? 536870912 : 268435456);
        int dirty2 = (startRestartGroup.changedInstance(onConfirm) ? 4 : 2) | (startRestartGroup.changedInstance(onDismiss) ? 32 : 16)
                | (startRestartGroup.changedInstance(onMore) ? 256 : 128);
        // dirty2 holds only three slots, so its mask shrinks to 0x93, and 146 (0x92) means all
        // three are unchanged with bit 0 clear.
        if (startRestartGroup.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty2 & 0x93) != 146, dirty1 & 1)) {
            // The settings screen (SettingsContent2) in the box's constraints, filling the tab.
            BoxWithConstraintsKt.BoxWithConstraints(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1141483157, true, new SettingsContent2(onBack, onEdit, onRefresh, onConfirm, onDismiss, onMore,
                    onOpen, onClose, onNext, onPrevious, onSelect, onReset), startRestartGroup, 54),
                    startRestartGroup, 3072, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleBarRestart(modifier, onBack, onOpen, onClose, onNext, onPrevious, onSelect,
                    onEdit, onReset, onRefresh, onConfirm, onDismiss, onMore, changed));
        }
    }

    /**
     * Same parameters as ItemContent minus the last six callbacks. Adds a header whose variant is
     * kept in saved state.
     */
    /* Orientation, ItemVariant and the blocks ItemRowHeader and ItemRowBlock are in no file:
    public static final void ItemRowContent(Orientation orientation, yb.k_2 onOrientationSelected, boolean enabled,
            boolean expanded, float value, String title, String subtitle, String summary, String description,
            boolean checked, int count, int limit, boolean visible, boolean highlighted, boolean locked, String label,
            app.ui.PieceColor pieceColor, yb.k_2 onSelectionChange, boolean active, yb.k_2 onActiveChange, boolean loading,
            boolean connected, yb.k_2 onTextChange, Addon addon, yb.k_2 onAddonChange,
            app.audio.EpisodeReleaseNotificationsUiState episodeReleaseNotificationsUiState, app.tmdb.TmdbSettings tmdbSettings,
            app.privavia.PrivaViaSettings privaViaSettings, app.bellebex.BellebexConfig bellebexConfig, app.trakt.TraktAuthUiState traktAuthUiState,
            boolean syncing, TraktSettingsUiState traktSettingsUiState, boolean compact, boolean dense,
            boolean animated, List list, app.meta.MetaScreenSettingsUiState metaScreenSettingsUiState,
            app.watchprogress.ContinueWatchingPreferencesUiState continueWatchingPreferencesUiState,
            app.ui.PosterCardStyleUiState posterCardStyleUiState, yb.a_2 onBack, yb.a_2 onOpen, yb.a_2 onClose,
            yb.a_2 onNext, yb.a_2 onPrevious, yb.a_2 onSelect, h1.m_2 composer, int changed) {
        h1.k0_2 startRestartGroup = (h1.k0_2) composer;
        startRestartGroup.d0(-1833317483);
        // Change bitmasks: two bits per parameter, in parameter order
        int dirty = changed | (startRestartGroup.e(orientation.ordinal()) ? 4 : 2)
                | (startRestartGroup.i(onOrientationSelected) ? 32 : 16) | (startRestartGroup.h(enabled) ? 256 : 128)
                | (startRestartGroup.h(expanded) ? 2048 : 1024) | (startRestartGroup.d(value) ? 16384 : 8192)
                | (startRestartGroup.g(title) ? 131072 : 65536) | (startRestartGroup.g(subtitle) ? 1048576 : 524288)
                | (startRestartGroup.g(summary) ? 8388608 : 4194304)
                | (startRestartGroup.g(description) ? 67108864 : 33554432)
                | (startRestartGroup.h(checked) ? 536870912 : 268435456);
        int dirty1 = (startRestartGroup.e(count) ? 4 : 2) | (startRestartGroup.e(limit) ? 32 : 16)
                | (startRestartGroup.h(visible) ? 256 : 128) | (startRestartGroup.h(highlighted) ? 2048 : 1024)
                | (startRestartGroup.h(locked) ? 16384 : 8192) | (startRestartGroup.g(label) ? 131072 : 65536)
                | (startRestartGroup.e(pieceColor.ordinal()) ? 1048576 : 524288)
                | (startRestartGroup.i(onSelectionChange) ? 8388608 : 4194304)
                | (startRestartGroup.h(active) ? 67108864 : 33554432)
                | (startRestartGroup.i(onActiveChange) ? 536870912 : 268435456);
        int dirty2 = 6 | (startRestartGroup.h(connected) ? 32 : 16) | (startRestartGroup.i(onTextChange) ? 256 : 128)
                | (startRestartGroup.e(addon.ordinal()) ? 2048 : 1024)
                | (startRestartGroup.i(onAddonChange) ? 16384 : 8192)
                | (startRestartGroup.g(episodeReleaseNotificationsUiState) ? 131072 : 65536)
                | (startRestartGroup.g(tmdbSettings) ? 1048576 : 524288)
                | (startRestartGroup.g(privaViaSettings) ? 8388608 : 4194304)
                | (startRestartGroup.g(bellebexConfig) ? 67108864 : 33554432)
                | (startRestartGroup.g(traktAuthUiState) ? 536870912 : 268435456);
        int dirty3 = (startRestartGroup.h(syncing) ? 4 : 2) | (startRestartGroup.g(traktSettingsUiState) ? 32 : 16)
                | (startRestartGroup.h(compact) ? 256 : 128) | (startRestartGroup.h(dense) ? 2048 : 1024)
                | (startRestartGroup.h(animated) ? 16384 : 8192) | (startRestartGroup.i(list) ? 131072 : 65536)
                | (startRestartGroup.i(metaScreenSettingsUiState) ? 1048576 : 524288)
                | (startRestartGroup.i(continueWatchingPreferencesUiState) ? 8388608 : 4194304)
                | (startRestartGroup.g(posterCardStyleUiState) ? 67108864 : 33554432)
                | (startRestartGroup.i(onBack) ? 536870912 : 268435456);
        // onClose and onNext are not compared. Only slots 0, 3 and 4 are filled, for onOpen,
        // onPrevious and onSelect.
        int dirty4 = (startRestartGroup.i(onOpen) ? 4 : 2) | (startRestartGroup.i(onPrevious) ? 2048 : 1024)
                | (startRestartGroup.i(onSelect) ? 16384 : 8192);
        // 0x2403 keeps bit 0 plus the low bits of slots 0, 3 and 4. 9218 (0x2402) is those three
        // slots unchanged.
        if (startRestartGroup.T(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x2403) != 9218)) {
            Object[] inputs = new Object[0];
            Object initValue = startRestartGroup.Q();
            h1.e_2 empty = h1.l.a;
            if (initValue == empty) {
                initValue = new DefaultValueLambda(13);
                startRestartGroup.m0(initValue);
            }
            // Saved name of the selected variant
            h1.b1 selectedVariantName = (h1.b1) u1.j_2.e(inputs, (yb.a_2) initValue, startRestartGroup, 48);
            // Enum.valueOf throws IllegalArgumentException for a name that is not an ItemVariant
            // constant, so the saved string must always hold one. selectItem writes only such
            // names.
            ItemVariant variant = ItemVariant.valueOf((String) selectedVariantName.getValue());
            WeakHashMap insetsHolders = e0.p2_2.x;
            // The measured value plus 24, floored at 48, then plus 64. For example, 0 gives
            // max(24, 48) + 64 = 112, and 40 gives 64 + 64 = 128.
            float headerHeight = Math.max(
                    e0.b_2.j(e0.u_2.f(startRestartGroup).f, startRestartGroup).c() + 24, 48) + 64;
            // (dirty & 0xe) == 4 means orientation's slot reads "changed". The non-short-circuit |
            // runs both checks on every pass, so the call sequence never varies.
            boolean invalid = (dirty & 0xe) == 4 | startRestartGroup.g(selectedVariantName);
            Object effect = startRestartGroup.Q();
            // The cached task is reused unless orientation changed or the saved-name holder
            // differs.
            if (invalid || effect == empty) {
                effect = new app.comparators.SideEffectTask(orientation, selectedVariantName, null, 10);
                startRestartGroup.m0(effect);
            }
            h1.s_2.g(startRestartGroup, orientation, (yb.n_2) effect);
            u1.c_2 stateHolder = u1.j_2.f(startRestartGroup);
            e0.h0_2 fillWidth = e0.e2_2.c;
            e0.a2_2 columnMeasurePolicy = e0.y1_2.a(e0.i_2.a, x1.b_2.o, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.T);
            h1.p1_2 localMap = startRestartGroup.m();
            x1.q_2 materialized = x1.a_2.c(startRestartGroup, fillWidth);
            y2.h_2.e.getClass();
            y2.f_2 nodeFactory = y2.g_2.b;
            // This opening is closed by q(true) at the end of the branch. Any node added here
            // needs its own matching close.
            startRestartGroup.f0();
            if (startRestartGroup.S) {
                startRestartGroup.l(nodeFactory);
            } else {
                startRestartGroup.p0();
            }
            h1.s_2.H(startRestartGroup, columnMeasurePolicy, y2.g_2.f);
            h1.s_2.H(startRestartGroup, localMap, y2.g_2.e);
            h1.s_2.H(startRestartGroup, hashCode, y2.g_2.g);
            h1.s_2.D(startRestartGroup, y2.g_2.h);
            h1.s_2.H(startRestartGroup, materialized, y2.g_2.d);
            x1.q_2 surfaceModifier = e0.e2_2.m(x1.n_2.b, 280).e(fillWidth);
            h1.s2_2 localTheme = e1.i1_2.a;
            z5_2.a(surfaceModifier, null, ((e1.d1_2) startRestartGroup.k(localTheme)).a.p, 0L, 0.0F, 0.0F,
                    x.n_2.a(((e1.d1_2) startRestartGroup.k(localTheme)).a.B, 1),
                    r1.i_2.d(1525816950, new ItemRowHeader(headerHeight, variant, selectedVariantName, orientation,
                    onOrientationSelected), startRestartGroup), startRestartGroup, 12582918, 58);
            // Keyed by orientation.name(), like ItemContent, so both functions share the same key
            // scheme.
            stateHolder.a(orientation.name(),
                    r1.i_2.d(-286177518,
                    new ItemRowBlock(loading, onBack, onPrevious, orientation, headerHeight, variant,
                    onOrientationSelected, selectedVariantName, onOpen, onSelect, enabled, expanded, value, title,
                    subtitle, summary, description, checked, count, limit, visible, highlighted, locked, label,
                    pieceColor, onSelectionChange, active, onActiveChange, connected, onTextChange, addon,
                    onAddonChange, episodeReleaseNotificationsUiState, continueWatchingPreferencesUiState,
                    posterCardStyleUiState, compact, dense, animated, list, metaScreenSettingsUiState, tmdbSettings,
                    privaViaSettings, bellebexConfig, traktAuthUiState, traktSettingsUiState, syncing),
                    startRestartGroup), startRestartGroup, 48);
            startRestartGroup.q(true);
        } else {
            startRestartGroup.W();
        }
        h1.v1_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemRowRestart(orientation, onOrientationSelected, enabled, expanded, value, title,
                    subtitle, summary, description, checked, count, limit, visible, highlighted, locked, label,
                    pieceColor, onSelectionChange, active, onActiveChange, loading, connected, onTextChange, addon,
                    onAddonChange, episodeReleaseNotificationsUiState, tmdbSettings, privaViaSettings, bellebexConfig,
                    traktAuthUiState, syncing, traktSettingsUiState, compact, dense, animated, list,
                    metaScreenSettingsUiState, continueWatchingPreferencesUiState, posterCardStyleUiState, onBack,
                    onOpen, onClose, onNext, onPrevious, onSelect, changed);
        }
    }
    */

    /**
     * The saved name is written before the callback runs, so the callback already sees the new
     * variant. The stored string is what ItemRowContent parses with ItemVariant.valueOf.
     */
    /* Orientation is in no file:
    public static final void selectItem(yb.k_2 onOrientationSelected, h1.b1 selectedVariantName,
            Orientation orientation) {
        selectedVariantName.setValue(orientation.variant.name());
        onOrientationSelected.invoke(orientation);
    }
    */

    /**
     * Holds three cached values in a fixed order: offset, collapsed flag and callback. onCollapse
     * goes through s_2.F and is not in the rebuild check. Changing only onCollapse therefore keeps
     * the same callback, which reads the latest value through currentOnCollapse.
     */
    /* The Orientation version of the settings list (its page enum, ItemVariant and blocks are in no file):
    public static final AutoCollapseCallback rememberItemState(Orientation orientation, g0.a0_2 listState,
            String key, boolean enabled, yb.a_2 onCollapse, h1.m_2 composer) {
        h1.s2_2 localDensity = z2.k1_2.h;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        float thresholdPx = ((v3.c_2) composerImpl.k(localDensity)).f0(defaultSize);
        h1.b1 currentOnCollapse = h1.s_2.F(onCollapse, composer);
        // A changed orientation resets offset to 0.
        boolean orientationChanged = composerImpl.e(orientation.ordinal());
        Object offsetValue = composerImpl.Q();
        h1.e_2 empty = h1.l.a;
        if (orientationChanged || offsetValue == empty) {
            offsetValue = h1.s_2.z(0.0F);
            composerImpl.m0(offsetValue);
        }
        h1.b1 offset = (h1.b1) offsetValue;
        // Compared again for the second cached value rather than reusing the first result. A
        // changed orientation resets collapsed to false.
        boolean orientationChanged2 = composerImpl.e(orientation.ordinal());
        Object collapsedValue = composerImpl.Q();
        if (orientationChanged2 || collapsedValue == empty) {
            collapsedValue = h1.s_2.z(Boolean.FALSE);
            composerImpl.m0(collapsedValue);
        }
        h1.b1 collapsed = (h1.b1) collapsedValue;
        // The callback is rebuilt when orientation, listState, key, enabled or the density-scaled
        // threshold differs.
        boolean invalid = composerImpl.e(orientation.ordinal()) | composerImpl.g(listState) | composerImpl.g(key)
                | composerImpl.h(enabled) | composerImpl.d(thresholdPx);
        Object callbackValue = composerImpl.Q();
        if (invalid || callbackValue == empty) {
            AutoCollapseCallback callback = new AutoCollapseCallback(orientation, listState, enabled, key,
                    thresholdPx, collapsed, offset, currentOnCollapse);
            composerImpl.m0(callback);
            callbackValue = callback;
        }
        return (AutoCollapseCallback) callbackValue;
    }
    */
}
