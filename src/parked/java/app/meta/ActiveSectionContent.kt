/*
 * Holds every value the details screen needs and, when invoked with a ControlLayout key, forwards
 * all of them plus that key to DetailsSection. The changed flags follow a bit scheme: bits 2 and 4
 * carry the key's status, and the result of a check on the key's ordinal fills them in when
 * neither is set. The masked flags then choose between calling DetailsSection and the composer's
 * alternate call.
 */
package app.meta

import app.token.ControlLayout

/**
 * Draws the section for the active key, skipping it when the composer reports no change.
 */
class ActiveSectionContent(
    val state: ClickHandler,
    val hasHistory: Boolean,
    val onPlayClick: Function2<*, *, *>,
    val onEpisodeClick: Function2<*, *, *>,
    val sharedTransitionScope: u.x1_2,
    val animatedVisibilityScope: u.d0_2,
    val isSeries: Boolean,
    val isAnimation: Boolean,
    val genres: List<*>,
    val tagline: String?,
    val hasCredits: Boolean,
    val selectedSeason: Int,
    val selectedTabIndex: Int,
    val onBack: Function0<*>,
    val onTrailerClick: Function0<*>,
    val onSeasonSelected: Function1<*, *>,
    val isCollapsed: Boolean,
    val onEpisodeSelected: Function1<*, *>,
    val hasSeasons: Boolean,
    val resumeSeason: Int?,
    val resumeEpisode: Int?,
    val sectionState: DetailsSectionState,
    val episodeProgress: LinkedHashMap<*, *>,
    val watchedEpisodes: Set<*>,
    val ratings: Map<*, *>,
    val hasEpisodes: Boolean,
    val onPersonClick: Function1<*, *>,
    val onTitleClick: Function1<*, *>,
    val hasRatings: Boolean,
    val blurUnwatchedEpisodes: Boolean,
    val onSectionToggle: Function1<*, *>,
    val cinematicBackground: Boolean,
    val episodeCardStyle: String?,
    val tvStyleLayout: Boolean,
    val isInLibrary: Boolean,
    val onLibraryToggle: Function0<*>,
    val isWatched: Boolean,
    val onWatchedToggle: Function0<*>,
    val onShare: Function0<*>,
    val onOpenSettings: Function0<*>,
) : (ControlLayout, h1.m_2, Int) -> Unit {
    override fun invoke(activeKey: ControlLayout, composer: h1.m_2, changed: Int) {
        var dirty = changed
        // Example: changed = 0 has neither bit 2 nor bit 4 set, so dirty becomes 4 or 2 depending
        // on the check on the key's ordinal.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as h1.k0_2).e(activeKey.ordinal)) 4 else 2
        }
        val composerImpl = composer as h1.k0_2
        // The second argument is false only when dirty masked with 0x13 equals 18. Dirty 18 gives
        // false, while dirty 2 gives 2 and so true.
        if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
            // The last flags keep bits 2, 4 and 8 of dirty and add 0x30, so dirty 4 passes 0x34
            // (52).
            DetailsSection(
                state, hasHistory, onPlayClick, onEpisodeClick, sharedTransitionScope, animatedVisibilityScope,
                isSeries, isAnimation, genres, tagline, hasCredits, selectedSeason, selectedTabIndex, onBack,
                onTrailerClick, onSeasonSelected, isCollapsed, onEpisodeSelected, hasSeasons, resumeSeason,
                resumeEpisode, sectionState, episodeProgress, watchedEpisodes, ratings, hasEpisodes, onPersonClick,
                onTitleClick, hasRatings, blurUnwatchedEpisodes, onSectionToggle, cinematicBackground,
                episodeCardStyle, tvStyleLayout, isInLibrary, onLibraryToggle, isWatched, onWatchedToggle, onShare,
                onOpenSettings, activeKey, composer, (dirty and 0xe) or 0x30, 0,
            )
        } else {
            composerImpl.W()
        }
    }
}
