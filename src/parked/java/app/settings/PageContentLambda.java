/*
 * Holds every value one settings page row needs and, when invoked with a composer, forwards all of
 * them in a single call to ComposeWidgets.ItemRowContent. The constructor only copies its
 * arguments into final fields. An instance is therefore fixed once built, and showing different
 * data takes a new instance.
 */
package app.settings;

import app.audio.EpisodeReleaseNotificationsUiState;
import app.bellebex.BellebexConfig;
import app.privavia.PrivaViaSettings;
import app.meta.MetaScreenSettingsUiState;
import app.tmdb.TmdbSettings;
import app.trakt.TraktAuthUiState;
import app.trakt.TraktSettingsUiState;
import app.ui.PieceColor;
import app.ui.PosterCardStyleUiState;
import app.watchprogress.ContinueWatchingPreferencesUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PageContentLambda implements Function2 {
    /**
     * Field order mirrors the argument order of ItemRowContent. Many neighbours share a type
     * (boolean, String, yb.k_2, Function0), so a swapped pair would still compile and silently
     * pass the wrong value.
     */
    public final SettingsPageState trakt;
    public final yb.k_2 screen;
    public final boolean checked;
    public final boolean centerVertically;
    /**
     * focused is the only float captured and is forwarded unchanged.
     */
    public final float focused;
    public final String value;
    public final String secondaryText;
    public final String supportingText;
    public final String thumbnailUrl;
    public final boolean loading;
    /**
     * minLines and trailing are the two int values, and both go through with no range check here.
     */
    public final int minLines;
    public final int trailing;
    public final boolean selected;
    public final boolean enabled;
    public final boolean displayTitle;
    public final String providerHost;
    public final PosterCardStyleUiState background;
    /**
     * The yb.k_2 fields screen, onClick, onLongClick, onClose and setConnected are passed on as
     * they are. None of them is called in this class.
     */
    public final yb.k_2 onClick;
    public final boolean brief;
    public final yb.k_2 onLongClick;
    public final boolean spoiler;
    public final boolean seen;
    public final yb.k_2 onClose;
    public final SettingsPageInfo info;
    public final yb.k_2 setConnected;
    public final TmdbSettings modifier;
    public final PrivaViaSettings playbackConfig;
    public final BellebexConfig bookmark;
    public final EpisodeReleaseNotificationsUiState stats;
    public final TraktSettingsUiState bookmarkState;
    public final boolean animate;
    public final TraktAuthUiState traktAuth;
    public final boolean newEpisode;
    public final boolean isNew;
    public final boolean clipText;
    /**
     * The same List reference is handed on, so later changes to that list are visible to
     * ItemRowContent.
     */
    public final List cards;
    public final MetaScreenSettingsUiState pref;
    public final ContinueWatchingPreferencesUiState sync;
    public final PieceColor card;
    /**
     * The six Function0 fields are passed through uncalled, and nothing here checks them for null.
     */
    public final Function0 appInput;
    public final Function0 configValue;
    public final Function0 adLink;
    public final Function0 subtitleLang;
    public final Function0 playerPreference;
    public final Function0 fetcher;

    /**
     * Each argument is stored in the field of the same name, in declaration order. Nothing is
     * validated, so nulls are kept as given.
     */
    public PageContentLambda(SettingsPageState trakt, yb.k_2 screen, boolean checked, boolean centerVertically,
            float focused, String value, String secondaryText, String supportingText, String thumbnailUrl,
            boolean loading, int minLines, int trailing, boolean selected, boolean enabled, boolean displayTitle,
            String providerHost, PosterCardStyleUiState background, yb.k_2 onClick, boolean brief,
            yb.k_2 onLongClick, boolean spoiler, boolean seen, yb.k_2 onClose, SettingsPageInfo info,
            yb.k_2 setConnected, TmdbSettings modifier, PrivaViaSettings playbackConfig, BellebexConfig bookmark,
            EpisodeReleaseNotificationsUiState stats, TraktSettingsUiState bookmarkState, boolean animate,
            TraktAuthUiState traktAuth, boolean newEpisode, boolean isNew, boolean clipText, List cards,
            MetaScreenSettingsUiState pref, ContinueWatchingPreferencesUiState sync, PieceColor card,
            Function0 appInput, Function0 configValue, Function0 adLink, Function0 subtitleLang,
            Function0 playerPreference, Function0 fetcher, int flags) {
        this.trakt = trakt;
        this.screen = screen;
        this.checked = checked;
        this.centerVertically = centerVertically;
        this.focused = focused;
        this.value = value;
        this.secondaryText = secondaryText;
        this.supportingText = supportingText;
        this.thumbnailUrl = thumbnailUrl;
        this.loading = loading;
        this.minLines = minLines;
        this.trailing = trailing;
        this.selected = selected;
        this.enabled = enabled;
        this.displayTitle = displayTitle;
        this.providerHost = providerHost;
        this.background = background;
        this.onClick = onClick;
        this.brief = brief;
        this.onLongClick = onLongClick;
        this.spoiler = spoiler;
        this.seen = seen;
        this.onClose = onClose;
        this.info = info;
        this.setConnected = setConnected;
        this.modifier = modifier;
        this.playbackConfig = playbackConfig;
        this.bookmark = bookmark;
        this.stats = stats;
        this.bookmarkState = bookmarkState;
        this.animate = animate;
        this.traktAuth = traktAuth;
        this.newEpisode = newEpisode;
        this.isNew = isNew;
        this.clipText = clipText;
        this.cards = cards;
        this.pref = pref;
        this.sync = sync;
        this.card = card;
        this.appInput = appInput;
        this.configValue = configValue;
        this.adLink = adLink;
        this.subtitleLang = subtitleLang;
        this.playerPreference = playerPreference;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(Object composerRaw, Object markerRaw) {
        h1.m_2 composer = (h1.m_2) composerRaw;
        // h1.s_2.J(1) is recomputed on each invoke and becomes the changed argument, so the second
        // argument of invoke does not reach ItemRowContent.
        int changed = h1.s_2.J(1);
        // Arguments follow the field declaration order, with the composer and changed value
        // appended last.
        ComposeWidgets.ItemRowContent(trakt, screen, checked, centerVertically, focused, value, secondaryText,
                supportingText, thumbnailUrl, loading, minLines, trailing, selected, enabled, displayTitle,
                providerHost, background, onClick, brief, onLongClick, spoiler, seen, onClose, info, setConnected,
                modifier, playbackConfig, bookmark, stats, bookmarkState, animate, traktAuth, newEpisode, isNew,
                clipText, cards, pref, sync, card, appInput, configValue, adLink, subtitleLang, playerPreference,
                fetcher, composer, changed);
        return Unit.INSTANCE;
    }
}
