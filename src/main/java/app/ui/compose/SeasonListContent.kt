/*
 * Lays out a show's season area. A season selector appears only when there are several seasons,
 * and below it an animated episode list for the selected season. Type and spacing values are
 * chosen from four width tiers and passed as one sizing object to every child. The selector takes
 * one of two forms. When any episode has an image, it shows a mode toggle and a crossfaded
 * selector. Otherwise it shows a plain chip row. Both forms record the chosen season by writing
 * seasonSelectorState, while the episode list animates whenever selectedSeason changes.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meta.Episode
import app.meta.MediaDetails
import app.meta.SeasonSelectorMode
import app.meta.WatchProgress
import app.generated.resources.Res
import app.generated.resources.seasons_title
import org.jetbrains.compose.resources.stringResource

/**
 * seasonSelectorState and selectorMode are the only mutable inputs; the selector writes them, and
 * every other value is read-only.
 */
class SeasonListContent(
    private val seasonIds: List<Int>,
    private val selectedSeason: Int,
    private val episodesBySeason: Map<Int, List<Episode>>,
    private val seasonSelectorState: MutableState<Int>,
    private val selectorMode: MutableState<SeasonSelectorMode>,
    private val show: MediaDetails,
    private val watchProgress: WatchProgress,
    private val watchedEpisodes: Set<String>,
    private val episodeProgress: Map<String, Float>,
    private val seasonBadges: Map<Int, Int>,
    private val isTablet: Boolean,
    private val focusedEpisode: Int?,
    private val onSeasonClick: (Int) -> Unit,
    private val onEpisodeClick: (Episode) -> Unit,
    private val onEpisodeLongClick: (Episode) -> Unit,
) {
    /**
     * Must run inside a BoxWithConstraints, since the sizing tier and the width passed to the
     * episode list both come from maxWidth.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Sizing tiers by available width
        val sizes = when {
            // Tiers are tested from widest to narrowest, so the first one met wins. For example,
            // 900 dp falls past 1440 and 1024 and matches the 768 dp tier.
            maxWidth >= 1440.dp -> SeasonContentSizing(
                28.sp, 16.sp, 20.dp, 16.dp, 20.dp, 16.dp, 16.sp, 140.dp, 210.dp, 16.dp,
                200.dp, 200.dp, 20.dp, 20.dp, 20.dp, 18.dp, 8.dp, 18.sp, 24.sp, 3,
                15.sp, 22.sp, 4, 13.sp, 13.sp, 6.dp, 8.dp, 4
            )
            maxWidth >= 1024.dp -> SeasonContentSizing(
                26.sp, 15.sp, 18.dp, 14.dp, 18.dp, 14.dp, 15.sp, 130.dp, 195.dp, 14.dp,
                180.dp, 180.dp, 18.dp, 18.dp, 18.dp, 16.dp, 8.dp, 17.sp, 22.sp, 3,
                14.sp, 20.sp, 4, 12.sp, 12.sp, 5.dp, 7.dp, 3
            )
            maxWidth >= 768.dp -> SeasonContentSizing(
                24.sp, 14.sp, 16.dp, 12.dp, 16.dp, 12.dp, 17.sp, 120.dp, 180.dp, 12.dp,
                160.dp, 160.dp, 16.dp, 16.dp, 16.dp, 14.dp, 6.dp, 16.sp, 20.sp, 3,
                14.sp, 20.sp, 3, 12.sp, 11.sp, 4.dp, 6.dp, 2
            )
            else -> SeasonContentSizing(
                18.sp, 12.sp, 16.dp, 12.dp, 16.dp, 12.dp, 15.sp, 100.dp, 150.dp, 8.dp,
                120.dp, 120.dp, 16.dp, 16.dp, 12.dp, 12.dp, 4.dp, 15.sp, 18.sp, 2,
                13.sp, 18.sp, 2, 12.sp, 11.sp, 4.dp, 6.dp, 2
            )
        }
        // Captured here so the episode list below receives the width measured by this constraints
        // scope.
        val availableWidth = maxWidth

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With zero or one season, the heading and selector are skipped and only the episode
            // list is drawn.
            if (seasonIds.size > 1) {
                // The layout toggle is only offered when some episode has an image
                val hasEpisodeImages = seasonIds.any { seasonId ->
                    episodesBySeason[seasonId].orEmpty().any { !it.imageUrl.isNullOrBlank() }
                }
                // Animates size changes over 280 ms, so switching between selector layouts does
                // not make the content below jump.
                Column(
                    modifier = Modifier.animateContentSize(animationSpec = tween(280)),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(Res.string.seasons_title),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontSize = sizes.titleFontSize,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                        if (hasEpisodeImages) {
                            // The toggle is offered only when episode art exists, since without
                            // images the grid-style layouts have nothing to show.
                            SeasonSelectorModeToggle(selectorMode.value, sizes) {
                                val modes = SeasonSelectorMode.entries
                                // Advances to the next enum entry and wraps the last entry back to
                                // the first through the modulo. With three entries, ordinal 2
                                // moves to ordinal 0.
                                selectorMode.value = modes[(selectorMode.value.ordinal + 1) % modes.size]
                            }
                        }
                    }
                    if (hasEpisodeImages) {
                        // Crossfades between selector layouts over the same 280 ms used for the
                        // size animation, so the two stay in step.
                        Crossfade(
                            targetState = selectorMode.value,
                            animationSpec = tween(280),
                            label = "season_selector_layout"
                        ) { mode ->
                            SeasonSelectorContent(
                                mode,
                                seasonIds,
                                episodesBySeason,
                                show,
                                selectedSeason,
                                sizes,
                                seasonSelectorState
                            )
                        }
                    } else {
                        // Picking a chip only writes seasonSelectorState; it does not call
                        // onSeasonClick.
                        SeasonChipRow(seasonIds, selectedSeason, sizes) {
                            seasonSelectorState.value = it
                        }
                    }
                }
            }

            // Direction comes from position in seasonIds, not from the season number. Moving from
            // index 0 to 2 slides the new list in from the right, and moving back slides it in
            // from the left. A season missing from the list has index -1, so it is treated as
            // earlier.
            AnimatedContent(
                targetState = selectedSeason,
                transitionSpec = {
                    if (seasonIds.indexOf(targetState) >= seasonIds.indexOf(initialState)) {
                        (slideInHorizontally { it } + fadeIn()) togetherWith
                            (slideOutHorizontally { -it } + fadeOut())
                    } else {
                        (slideInHorizontally { -it } + fadeIn()) togetherWith
                            (slideOutHorizontally { it } + fadeOut())
                    }
                },
                label = "season_episodes"
            ) { seasonNumber ->
                AnimatedListContent(
                    seasonNumber,
                    show,
                    seasonIds,
                    episodesBySeason,
                    watchProgress,
                    availableWidth,
                    watchedEpisodes,
                    episodeProgress,
                    seasonBadges,
                    isTablet,
                    focusedEpisode,
                    onSeasonClick,
                    onEpisodeClick,
                    onEpisodeLongClick,
                    sizes
                )
            }
        }
    }
}
