/*
 * Stores all forty values that AppPreferences.settingsScreen takes before its h1.m_2 and flags
 * parameters, and replays that call when invoked. The values cover UI state, details, section
 * visibility flags, layout numbers, labels and many callbacks. Every field is forwarded unchanged
 * and in declaration order, so the object holds no logic of its own. Adding, removing or
 * reordering a parameter means updating the fields, the constructor assignments and the call in
 * invoke together.
 */
package app.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionConfig implements yb.n_2 {
    /**
     * First of the forty forwarded values; the field order matches the settingsScreen argument
     * order exactly.
     */
    public final MetaScreenSettingsUiState token2;
    public final MediaDetails settingsProvider;
    public final boolean expanded;
    public final String title;
    public final boolean loading;
    public final yb.a_2 complete;
    public final yb.a_2 retry;
    public final yb.a_2 cancel;
    public final yb.a_2 back;
    public final boolean refreshing;
    /**
     * Boxed and nullable like episodeNumber; either may be null and is passed to settingsScreen
     * as-is.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    /**
     * The seven show flags are arguments 13 to 19, in the order ratings, cast, trailers, episodes,
     * similar, comments, reviews.
     */
    public final boolean showRatings;
    public final boolean showCast;
    public final boolean showTrailers;
    public final boolean showEpisodes;
    public final boolean showSimilar;
    public final boolean showComments;
    public final boolean showReviews;
    public final List sections;
    public final boolean compact;
    public final boolean editing;
    /**
     * columns and rows are plain ints forwarded as arguments 23 and 24, with no range check here.
     */
    public final int columns;
    public final int rows;
    public final String language;
    public final Map labels;
    public final yb.a_2 onCreate;
    public final yb.a_2 onPause;
    public final yb.k_2 onResume;
    public final yb.k_2 onClear;
    /**
     * Holds a LinkedHashMap, forwarded as argument 31. onReport, a Set, follows as argument 32.
     */
    public final LinkedHashMap showPlayer;
    public final Set onReport;
    public final boolean reordering;
    public final yb.k_2 onBookmark;
    public final yb.k_2 onMoveUp;
    public final yb.k_2 onMoveDown;
    /**
     * subtitle and key hold yb.n_2 functions, not strings, and are forwarded as arguments 37 and
     * 38.
     */
    public final yb.n_2 subtitle;
    public final yb.n_2 key;
    public final u.x1_2 edit;
    public final u.d0_2 trailingIcon;

    public SessionConfig(MetaScreenSettingsUiState token2, MediaDetails settingsProvider, boolean expanded, String title, boolean loading, yb.a_2 complete, yb.a_2 retry, yb.a_2 cancel, yb.a_2 back, boolean refreshing, Integer seasonNumber, Integer episodeNumber, boolean showRatings, boolean showCast, boolean showTrailers, boolean showEpisodes, boolean showSimilar, boolean showComments, boolean showReviews, List sections, boolean compact, boolean editing, int columns, int rows, String language, Map labels, yb.a_2 onCreate, yb.a_2 onPause, yb.k_2 onResume, yb.k_2 onClear, LinkedHashMap showPlayer, Set onReport, boolean reordering, yb.k_2 onBookmark, yb.k_2 onMoveUp, yb.k_2 onMoveDown, yb.n_2 subtitle, yb.n_2 key, u.x1_2 edit, u.d0_2 trailingIcon, int changed) {
        this.token2 = token2;
        this.settingsProvider = settingsProvider;
        this.expanded = expanded;
        this.title = title;
        this.loading = loading;
        this.complete = complete;
        this.retry = retry;
        this.cancel = cancel;
        this.back = back;
        this.refreshing = refreshing;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.showRatings = showRatings;
        this.showCast = showCast;
        this.showTrailers = showTrailers;
        this.showEpisodes = showEpisodes;
        this.showSimilar = showSimilar;
        this.showComments = showComments;
        this.showReviews = showReviews;
        this.sections = sections;
        this.compact = compact;
        this.editing = editing;
        this.columns = columns;
        this.rows = rows;
        this.language = language;
        this.labels = labels;
        this.onCreate = onCreate;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onClear = onClear;
        this.showPlayer = showPlayer;
        this.onReport = onReport;
        this.reordering = reordering;
        this.onBookmark = onBookmark;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.subtitle = subtitle;
        this.key = key;
        this.edit = edit;
        this.trailingIcon = trailingIcon;
    }

    /**
     * The first argument is cast to h1.m_2 and becomes argument 41. The second must be a non-null
     * Integer or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from the constant 1 through h1.s_2.J and are passed last.
        int flags = h1.s_2.J(1);
        AppPreferences.settingsScreen(this.token2, this.settingsProvider, this.expanded, this.title, this.loading, this.complete, this.retry, this.cancel, this.back, this.refreshing, this.seasonNumber, this.episodeNumber, this.showRatings, this.showCast, this.showTrailers, this.showEpisodes, this.showSimilar, this.showComments, this.showReviews, this.sections, this.compact, this.editing, this.columns, this.rows, this.language, this.labels, this.onCreate, this.onPause, this.onResume, this.onClear, this.showPlayer, this.onReport, this.reordering, this.onBookmark, this.onMoveUp, this.onMoveDown, this.subtitle, this.key, this.edit, this.trailingIcon, (h1.m_2) obj, flags);
        return ib.d0_2.a;
    }
}
