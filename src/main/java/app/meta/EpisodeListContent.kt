/*
 * Draws a scrollable detail screen for one media item, composed as a function of the parent's
 * constraints. Layers are ordered by zIndex: an optional blurred backdrop with a near-opaque
 * scrim, the scroll column with header and body at 1, a fading gradient at 0.5, and the back
 * button and top bar at 2. Sheets and dialogs are composed after these layers. All screen state
 * lives in the State handles passed to the constructor, so callbacks here write into them and the
 * next recomposition reads them back. The episode actions sheet and the season navigator appear
 * only while their selection state is non-null, and clearing that state closes them.
 */
package app.meta

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.episodes.episodeKey
import app.episodes.episodesFor
import app.storage.buildCacheKey as watchedKey
import app.streams.StreamSource as RatingInfo
import app.generated.resources.noSeasonResource
import app.generated.resources.seasonNumberResource
import app.trakt.TraktCommentReview as SeasonItem
import app.ui.components.EpisodeListSheet
import app.ui.BackButton as FloatingBackButton
import app.ui.contentBottomPadding as bottomContentPadding
import app.ui.compose.DetailTopBar as DetailsTopBar
import app.ui.compose.EpisodeActionsSheet
import app.ui.compose.SourceDetailsSheet as EpisodeDetailsDialog
import app.ui.compose.CommentDetailSheet as SeasonNavigatorDialog
import app.ui.compose.DetailHeader as showPlayerOverlay
import coil3.compose.AsyncImage as NetworkImage
import app.watched.WatchedUiState
import app.watched.setEpisodeWatched
import app.watched.setEpisodesWatched
import app.watchprogress.WatchProgressUiState
import app.meta.AppPreferences.settingsScreen as MetaDetailsBody
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own: the mutable parameters are handles shared with the caller, so every
 * write made by the lambdas below is seen by any other composable that reads the same handle.
 */
class EpisodeListContent(
    private val state: State<MetaScreenSettingsUiState>,
    private val meta: MediaDetails,
    private val scrollState: ScrollState,
    private val episodeCount: MutableIntState,
    private val onPlay: () -> Unit,
    private val showHeader: Boolean,
    private val onDismiss: () -> Unit,
    private val showOverview: Boolean,
    private val position: MutableIntState,
    private val isWatched: MutableState<Boolean>,
    private val ratingInfo: MutableState<RatingInfo?>,
    private val title: MutableState<String>,
    private val details: MutableState<EpisodeDetails?>,
    private val watchProgress: MutableState<Map<String, Any>>,
    private val repository: df.b0_2,
    private val showSeasonSelector: MutableState<Boolean>,
    private val sectionTitle: MutableState<String>,
    private val showBanner: MutableState<Boolean>,
    private val emptyText: String,
    private val onSeekTo: () -> Unit,
    private val onPlayManually: (Episode?) -> Unit,
    private val onEpisodeClick: () -> Unit,
    private val onShare: () -> Unit,
    private val isTablet: Boolean,
    private val episodeRange: EpisodeRange?,
    private val isCompact: Boolean,
    private val showPlayer: Boolean,
    private val showCast: Boolean,
    private val showExtras: Boolean,
    private val allowDownload: Boolean,
    private val isOffline: Boolean,
    private val isPlayingNow: Boolean,
    private val isExpanded: MutableState<Boolean>,
    private val selectedTitle: MutableState<String>,
    private val seasons: MutableState<List<SeasonItem>>,
    private val seasonIndex: MutableIntState,
    private val episodeIndex: MutableIntState,
    private val isFullscreen: MutableState<Boolean>,
    private val isSelected: MutableState<SeasonItem?>,
    private val onSeasonSelect: (EpisodeDetails) -> Unit,
    private val onEpisodeSelect: (Any) -> Unit,
    private val episodeSelection: MutableState<Episode?>,
    private val onFavoriteToggle: (Any) -> Unit,
    private val onPlayAt: (Any, String) -> Unit,
    private val onSeek: (Any, String) -> Unit,
    private val listState: u.x1_2,
    private val gridState: u.d0_2,
    private val episodeMap: MutableState<Map<String, Any>>,
    private val seriesCache: State<WatchProgressUiState>,
    private val watchedSet: State<WatchedUiState>,
    private val progress: State<Float>,
    private val seriesId: String,
    private val onSeasonChanged: (Episode) -> Unit,
    private val episodeList: MutableState<List<Any>>
) {
    // Declared as operator invoke so an instance can be called like a composable lambda inside a
    // BoxWithConstraints block, receiving that block's scope to read its maxWidth.
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        // A width of 720dp or more selects the wide layout, which changes the padding, caps the
        // content column and is passed on to the header and body.
        val isWide = maxWidth >= 720.dp
        val horizontalPadding = if (isWide) 32.dp else 18.dp
        // On wide screens the content column is limited to 60% of the width, between 520dp and 680dp
        val contentWidth = if (isWide) (maxWidth * 0.6f).coerceIn(520.dp, 680.dp) else maxWidth
        // Reading state.value here subscribes this composition to settings changes, so toggling
        // the cinematic option redraws the backdrop layer and the gradient.
        val showBackdrop = state.value.cinematicBackground

        Box(Modifier.fillMaxSize()) {
            if (showBackdrop) {
                // The background image is preferred and the poster is the fallback; when both are
                // null, neither the image nor the scrim is drawn.
                val backdrop = meta.background ?: meta.poster
                if (backdrop != null) {
                    NetworkImage(
                        backdrop,
                        null,
                        Modifier.fillMaxSize().blur(30.dp),
                        contentScale = ContentScale.Crop
                    )
                    // This layer covers the blurred image with the theme background at 92% alpha,
                    // so only a faint tint of the artwork shows through.
                    Box(
                        Modifier.fillMaxSize().background(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.92f),
                            RectangleShape
                        )
                    )
                }
            }

            // zIndex 1 keeps the scrolling content above the backdrop and the gradient, and the
            // true argument leaves scrolling enabled.
            Column(Modifier.fillMaxSize().zIndex(1f).verticalScroll(scrollState, true)) {
                // The header receives the live scroll offset, so it recomposes on every scroll.
                // Its callback stores the value it is given in episodeCount, and the gradient
                // below divides the scroll offset by that value.
                showPlayerOverlay(
                    meta,
                    isWide,
                    scrollState.value,
                    contentWidth,
                    { height -> episodeCount.intValue = height },
                    Modifier
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .widthIn(max = if (isWide) contentWidth else Dp.Unspecified),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Values are passed as snapshots, and the toggle lambdas flip the shared
                    // states so the next recomposition hands the new values back. The season
                    // callback fills isSelected, which opens the navigator below, and the episode
                    // callback fills episodeSelection, which opens the actions sheet. When
                    // episodeRange is null, both its season and episode are passed as null.
                    MetaDetailsBody(
                        state.value,
                        meta,
                        isWide,
                        emptyText,
                        showHeader,
                        onSeekTo,
                        { onPlayManually(null) },
                        onEpisodeClick,
                        onDismiss,
                        onShare,
                        isTablet,
                        episodeRange?.season,
                        episodeRange?.episode,
                        isCompact,
                        showPlayer,
                        showCast,
                        showExtras,
                        allowDownload,
                        isOffline,
                        isPlayingNow,
                        seasons.value,
                        isExpanded.value,
                        isFullscreen.value,
                        seasonIndex.intValue,
                        episodeIndex.intValue,
                        selectedTitle.value,
                        episodeMap.value,
                        { isExpanded.value = !isExpanded.value },
                        { isFullscreen.value = !isFullscreen.value },
                        { season -> isSelected.value = season },
                        onSeasonSelect,
                        seriesCache.value.progressMap(),
                        watchedSet.value.watchedKeys,
                        state.value.blurUnwatchedEpisodes,
                        onEpisodeSelect,
                        { episode -> episodeSelection.value = episode },
                        onFavoriteToggle,
                        onPlayAt,
                        onSeek,
                        listState,
                        gridState
                    )
                    // Trailing space at the end of the scroll column, sized by
                    // bottomContentPadding from a 32dp base.
                    Spacer(Modifier.height(bottomContentPadding(32.dp)))
                }
            }

            // Fading gradient under the top bar once the header has been measured
            if (showBackdrop && episodeCount.intValue > 0) {
                val background = MaterialTheme.colorScheme.background
                // zIndex 0.5 places the gradient above the backdrop, which has the default zIndex
                // 0, and below the scroll column at 1.
                Box(
                    Modifier
                        .zIndex(0.5f)
                        .fillMaxWidth()
                        .height(132.dp)
                        .graphicsLayer {
                            // The alpha grows with scroll relative to the stored header value. For
                            // example, with 400 stored, a 200 offset gives 0.5 and any offset of
                            // 400 or more gives 1. The greater-than-zero check above keeps the
                            // divisor from being zero.
                            alpha = (scrollState.value.toFloat() / episodeCount.intValue).coerceIn(0f, 1f)
                        }
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    background.copy(alpha = 0.98f),
                                    background.copy(alpha = 0.84f),
                                    background.copy(alpha = 0.52f),
                                    Color.Transparent
                                )
                            )
                        )
                )
            }

            // The floating back button shows only while progress is at most 0.05. For example,
            // 0.04 shows it and 0.06 hides it. Its top padding is the status bar inset plus 8dp,
            // and tapping it runs onPlay.
            if (progress.value <= 0.05f) {
                val colors = MaterialTheme.colorScheme
                FloatingBackButton(
                    onPlay,
                    Modifier
                        .padding(
                            start = 12.dp,
                            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 8.dp
                        )
                        .zIndex(2f),
                    containerColor = colors.background.copy(alpha = 0.5f),
                    contentColor = colors.onBackground
                )
            }

            // The top bar is always composed at zIndex 2 and receives the same progress value, so
            // it can take over as the button above disappears.
            DetailsTopBar(meta, showHeader, progress.value, onPlay, onDismiss, Modifier.zIndex(2f))

            // The actions sheet exists only while an episode is selected, and its close lambda
            // sets the selection back to null.
            val selectedEpisode = episodeSelection.value
            if (selectedEpisode != null) {
                val season = selectedEpisode.season
                // Keyed on the watched set, so the flag is recomputed whenever episodes are marked
                // or unmarked elsewhere.
                val isEpisodeWatched = remember(meta, selectedEpisode, watchedSet.value.watchedKeys) {
                    watchedSet.value.watchedKeys.contains(
                        watchedKey(season, selectedEpisode.number, meta.type, meta.id)
                    )
                }
                // Episodes listed before the selected one
                val previousEpisodes = remember(meta, selectedEpisode, seriesId) {
                    // takeWhile stops at the first episode whose key matches the selected one. For
                    // example, with episodes e1, e2 and e3 and e2 selected, the result is e1. If
                    // the selected episode comes first, the result is empty. If no key matches,
                    // the whole list is returned.
                    val selectedKey = episodeKey(meta, selectedEpisode)
                    episodesFor(meta, seriesId).takeWhile { episodeKey(meta, it) != selectedKey }
                }
                // Episodes of the selected episode's season
                val seasonEpisodes = remember(meta, selectedEpisode, seriesId) {
                    // normalizeSeason is applied to both the selected season and each listed
                    // season, so the filter compares them in the same form.
                    val seasonNumber = normalizeSeason(season)
                    episodesFor(meta, seriesId).filter { normalizeSeason(it.season) == seasonNumber }
                }
                val allPreviousWatched = remember(watchedSet.value.watchedKeys, previousEpisodes) {
                    val watchedKeys = watchedSet.value.watchedKeys
                    // The isNotEmpty guard is needed because all on an empty list is true; without
                    // it, an episode with no predecessors would be reported as having all previous
                    // episodes watched.
                    previousEpisodes.isNotEmpty() && previousEpisodes.all {
                        watchedKeys.contains(watchedKey(it.season, it.number, meta.type, meta.id))
                    }
                }
                val allSeasonWatched = remember(watchedSet.value.watchedKeys, seasonEpisodes) {
                    val watchedKeys = watchedSet.value.watchedKeys
                    // The same guard applies here, so a season with no listed episodes never
                    // counts as fully watched.
                    seasonEpisodes.isNotEmpty() && seasonEpisodes.all {
                        watchedKeys.contains(watchedKey(it.season, it.number, meta.type, meta.id))
                    }
                }
                // A null season falls back to the no-season string; otherwise the number is
                // formatted into the season label.
                val seasonLabel = season?.let { stringResource(seasonNumberResource(), it) }
                    ?: stringResource(noSeasonResource())

                // Each toggle passes the negation of the current flag, so an action marks episodes
                // watched unless all of them already are. For example, with three previous
                // episodes and two watched, allPreviousWatched is false and the call marks all
                // three watched.
                EpisodeActionsSheet(
                    selectedEpisode,
                    seasonLabel,
                    isEpisodeWatched,
                    previousEpisodes.isNotEmpty(),
                    allPreviousWatched,
                    allSeasonWatched,
                    { episodeSelection.value = null },
                    { setEpisodeWatched(meta, selectedEpisode, !isEpisodeWatched) },
                    { setEpisodesWatched(meta, previousEpisodes, !allPreviousWatched) },
                    { setEpisodesWatched(meta, seasonEpisodes, !allSeasonWatched) },
                    { onPlayManually(selectedEpisode) },
                    isTablet,
                    { onSeasonChanged(selectedEpisode) }
                )
            }

            // The dialog is composed whenever showOverview is set, and its visibility follows
            // whether details is non-null. The title prefers localizedTitle, then title, then an
            // empty string.
            if (showOverview) {
                val visible = details.value != null
                val detailsTitle = details.value?.localizedTitle ?: details.value?.title ?: ""
                val description = details.value?.description ?: ""
                // The action is null when there are no details, so the dialog gets no handler in
                // that case: it does nothing.
                val onDetailsAction = details.value?.let { value -> { onSeasonSelect(value) } }
                EpisodeDetailsDialog(
                    visible,
                    detailsTitle,
                    description,
                    meta.name,
                    ratingInfo.value,
                    isWatched.value,
                    title.value,
                    { details.value = null },
                    onDetailsAction ?: {}
                )
            }

            // The sheet is always composed and driven by showBanner. Its callbacks replace
            // watchProgress with the updated map, toggle the season selector, and close the sheet.
            EpisodeListSheet(
                showBanner.value,
                meta.name,
                episodeList.value,
                watchProgress.value,
                showSeasonSelector.value,
                sectionTitle.value,
                { updated -> watchProgress.value = updated },
                { showSeasonSelector.value = !showSeasonSelector.value },
                {
                    // Both flags are cleared together, so the selector is already closed the next
                    // time the banner is shown.
                    showSeasonSelector.value = false
                    showBanner.value = false
                }
            )

            val selectedSeason = isSelected.value
            if (selectedSeason != null) {
                // The index is found by id. indexOfFirst returns -1 when no season matches, and
                // that becomes 0. For example, with four seasons and the third selected, the index
                // is 2, and both the previous and next flags are true.
                val index = seasons.value.indexOfFirst { it.id == selectedSeason.id }.coerceAtLeast(0)
                SeasonNavigatorDialog(
                    selectedSeason,
                    index,
                    seasons.value.size,
                    index > 0,
                    index < seasons.value.size - 1,
                    {
                        // Moving to another season updates isSelected and seasonIndex together, so
                        // the body and this dialog agree. episodeIndex is reset to 0 so the new
                        // season starts at its first episode. The index is recomputed from the new
                        // selection on the next recomposition.
                        isSelected.value = seasons.value[index - 1]
                        seasonIndex.intValue = index - 1
                        episodeIndex.intValue = 0
                    },
                    {
                        // This mirrors the previous-season step, moving one place forward with the
                        // same episode reset.
                        isSelected.value = seasons.value[index + 1]
                        seasonIndex.intValue = index + 1
                        episodeIndex.intValue = 0
                    },
                    { isSelected.value = null }
                )
            }
        }
    }
}
