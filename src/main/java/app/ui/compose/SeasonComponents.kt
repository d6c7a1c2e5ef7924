@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.format.formatReleaseDate
import app.generated.resources.noSeasonResource
import app.generated.resources.seasonNumberResource
import app.meta.MediaDetails
import app.meta.MetaVideo
import app.meta.SeasonSelectorMode
import app.storage.buildCacheKey
import app.strings.StringTable
import app.ui.shell.EyebrowHeaderUtils
import app.util.formatEpisodeCode
import app.watchprogress.WatchProgressUiState
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

// SeasonDetailContent names the title's fields this way; SeasonListContent an episode's picture.
val MediaDetails.title: String get() = name
val MediaDetails.backdropUrl: String? get() = background
val MediaDetails.posterUrl: String? get() = poster
val MediaDetails.logoUrl: String? get() = logo
val MediaDetails.rating: String? get() = imdbRating
val MediaDetails.releaseYear: Int? get() = EyebrowHeaderUtils.parseYear(releaseInfo ?: released)
val MetaVideo.imageUrl: String? get() = thumbnail

/**
 * The seasons section's sizes (SeasonListContent's SeasonContentSizing), in the order of the built
 * SeriesContentSizing, which keeps them unboxed; the last is the badges' vertical padding in dp.
 */
fun SeasonContentSizing(
    seasonHeaderSize: TextUnit, seasonToggleTextSize: TextUnit, seasonChipGap: Dp, seasonChipRadius: Dp,
    seasonChipHorizontalPadding: Dp, seasonChipVerticalPadding: Dp, seasonChipTextSize: TextUnit,
    seasonPosterWidth: Dp, seasonPosterHeight: Dp, seasonPosterRadius: Dp, cardHeight: Dp, imageWidth: Dp,
    cardRadius: Dp, cardGap: Dp, contentHorizontalPadding: Dp, contentVerticalPadding: Dp, contentSpacing: Dp,
    titleTextSize: TextUnit, titleLineHeight: TextUnit, titleMaxLines: Int, bodyTextSize: TextUnit,
    bodyLineHeight: TextUnit, overviewMaxLines: Int, metaTextSize: TextUnit, badgeTextSize: TextUnit,
    badgeRadius: Dp, badgeHorizontalPadding: Dp, badgeVerticalPadding: Int,
): SeriesContentSizing = SeriesContentSizing(
    seasonHeaderSize.packedValue, seasonToggleTextSize.packedValue, seasonChipGap.value, seasonChipRadius.value,
    seasonChipHorizontalPadding.value, seasonChipVerticalPadding.value, seasonChipTextSize.packedValue,
    seasonPosterWidth.value, seasonPosterHeight.value, seasonPosterRadius.value, cardHeight.value, imageWidth.value,
    cardRadius.value, cardGap.value, contentHorizontalPadding.value, contentVerticalPadding.value, contentSpacing.value,
    titleTextSize.packedValue, titleLineHeight.packedValue, titleMaxLines, bodyTextSize.packedValue,
    bodyLineHeight.packedValue, overviewMaxLines, metaTextSize.packedValue, badgeTextSize.packedValue,
    badgeRadius.value, badgeHorizontalPadding.value, badgeVerticalPadding.toFloat(),
)

private fun sp(packed: Long): TextUnit = TextUnit(packed)

val SeriesContentSizing.titleFontSize: TextUnit get() = sp(seasonHeaderSize)

/** A season's label: its number's, or the specials' for season 0. */
@Composable
fun seasonLabel(season: Int): String =
    if (season > 0) stringResource(seasonNumberResource(), season) else stringResource(noSeasonResource())

/** The button that steps the season chooser's layout on ([onClick]); it names the layout shown. */
@Composable
fun SeasonSelectorModeToggle(mode: SeasonSelectorMode, sizes: SeriesContentSizing, onClick: () -> Unit) {
    val key = if (mode == SeasonSelectorMode.Posters) "details_season_view_posters" else "details_season_view_text"
    TextButton(onClick = onClick) { Text(stringResource(StringTable[key]), fontSize = sp(sizes.seasonToggleTextSize)) }
}

/** The seasons as chips, [selectedSeason]'s marked; a tap hands its season to [onSelect]. */
@Composable
fun SeasonChipRow(seasonIds: List<Int>, selectedSeason: Int, sizes: SeriesContentSizing, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(sizes.seasonChipGap.dp / 2)) {
        seasonIds.forEach { season ->
            val selected = season == selectedSeason
            val colors = MaterialTheme.colorScheme
            Surface(
                onClick = { onSelect(season) },
                shape = RoundedCornerShape(sizes.seasonChipRadius.dp),
                color = if (selected) colors.primary else colors.surfaceVariant,
                contentColor = if (selected) colors.onPrimary else colors.onSurfaceVariant,
            ) {
                Text(
                    seasonLabel(season),
                    Modifier.padding(horizontal = sizes.seasonChipHorizontalPadding.dp, vertical = sizes.seasonChipVerticalPadding.dp / 2),
                    fontSize = sp(sizes.seasonChipTextSize),
                )
            }
        }
    }
}

/**
 * The season chooser in [mode]: the chips, or each season's poster (its episodes' season poster, else
 * the show's) over its label; a choice is written to [seasonSelectorState].
 */
@Composable
fun SeasonSelectorContent(
    mode: SeasonSelectorMode,
    seasonIds: List<Int>,
    episodesBySeason: Map<Int, List<MetaVideo>>,
    show: MediaDetails,
    selectedSeason: Int,
    sizes: SeriesContentSizing,
    seasonSelectorState: MutableState<Int>,
) {
    if (mode == SeasonSelectorMode.Text) {
        SeasonChipRow(seasonIds, selectedSeason, sizes) { seasonSelectorState.value = it }
        return
    }
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(sizes.seasonChipGap.dp / 2)) {
        seasonIds.forEach { season ->
            val poster = episodesBySeason[season].orEmpty().firstNotNullOfOrNull { it.seasonPoster } ?: show.poster
            Column(
                Modifier.width(sizes.seasonPosterWidth.dp).clickable { seasonSelectorState.value = season },
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                AsyncImage(
                    poster, null,
                    Modifier.width(sizes.seasonPosterWidth.dp).height(sizes.seasonPosterHeight.dp).clip(RoundedCornerShape(sizes.seasonPosterRadius.dp)),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    seasonLabel(season), maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = sp(sizes.seasonChipTextSize),
                    fontWeight = if (season == selectedSeason) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * One season's episodes ([seasonNumber]'s of [episodesBySeason]) under its label, with the number of its
 * episodes left to watch ([seasonBadges]): each its picture (the show's backdrop without one), code and
 * title, release date, overview, the share watched that the app keeps ([episodeProgress], by video id) and
 * a mark once watched (a completed entry of [watchProgress], or a key of [watchedEpisodes]); the episode to
 * watch next ([focusedEpisode]) is outlined. A tap hands the episode to [onEpisodeClick], a long press to
 * [onEpisodeLongClick]; after the last
 * episode, the next of [seasonIds] is offered through [onSeasonClick].
 */
@Composable
fun AnimatedListContent(
    seasonNumber: Int,
    show: MediaDetails,
    seasonIds: List<Int>,
    episodesBySeason: Map<Int, List<MetaVideo>>,
    watchProgress: WatchProgressUiState,
    availableWidth: Dp,
    watchedEpisodes: Set<String>,
    episodeProgress: Map<String, Float>,
    seasonBadges: Map<Int, Int>,
    isTablet: Boolean,
    focusedEpisode: Int?,
    onSeasonClick: (Int) -> Unit,
    onEpisodeClick: (MetaVideo) -> Unit,
    onEpisodeLongClick: (MetaVideo) -> Unit,
    sizes: SeriesContentSizing,
) {
    val colors = MaterialTheme.colorScheme
    val imageWidth = if (isTablet) sizes.imageWidth.dp else min(sizes.imageWidth.dp, availableWidth * 0.4f)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(sizes.cardGap.dp / 2)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(seasonLabel(seasonNumber), color = colors.onBackground, style = MaterialTheme.typography.titleMedium)
            val left = seasonBadges[seasonNumber] ?: 0
            if (left > 0) Surface(shape = RoundedCornerShape(sizes.badgeRadius.dp), color = colors.surfaceVariant) {
                Text("$left", Modifier.padding(horizontal = sizes.badgeHorizontalPadding.dp, vertical = sizes.badgeVerticalPadding.dp), fontSize = sp(sizes.badgeTextSize))
            }
        }
        episodesBySeason[seasonNumber].orEmpty().forEach { episode ->
            val watched = watchProgress.entriesByVideoId[episode.id]?.isCompleted == true ||
                buildCacheKey(episode.season, episode.episode, show.type, show.id) in watchedEpisodes
            Surface(
                Modifier.clip(RoundedCornerShape(sizes.cardRadius.dp)).combinedClickable(onLongClick = { onEpisodeLongClick(episode) }) { onEpisodeClick(episode) },
                shape = RoundedCornerShape(sizes.cardRadius.dp),
                color = colors.surface,
                border = if (episode.episode == focusedEpisode) BorderStroke(1.dp, colors.primary) else null,
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(sizes.contentSpacing.dp)) {
                    AsyncImage(
                        episode.imageUrl ?: show.background ?: show.poster, null,
                        Modifier.width(imageWidth).height(imageWidth * 9f / 16f),
                        contentScale = ContentScale.Crop,
                    )
                    Column(
                        Modifier.weight(1f).padding(vertical = sizes.contentVerticalPadding.dp / 2),
                        verticalArrangement = Arrangement.spacedBy(sizes.contentSpacing.dp / 2),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            formatEpisodeCode(episode.season, episode.episode)?.let { Text(it, color = colors.primary, fontSize = sp(sizes.metaTextSize)) }
                            if (watched) Icon(Icons.Filled.CheckCircle, stringResource(StringTable["episodes_cd_watched"]), Modifier.size(16.dp), tint = colors.primary)
                        }
                        Text(
                            episode.title, fontWeight = FontWeight.SemiBold, maxLines = sizes.titleMaxLines, overflow = TextOverflow.Ellipsis,
                            fontSize = sp(sizes.titleTextSize), lineHeight = sp(sizes.titleLineHeight),
                        )
                        episode.released?.takeIf { it.isNotBlank() }?.let {
                            Text(formatReleaseDate(it), color = colors.onSurfaceVariant, fontSize = sp(sizes.metaTextSize))
                        }
                        episode.overview?.let {
                            Text(it, color = colors.onSurfaceVariant, maxLines = sizes.overviewMaxLines, overflow = TextOverflow.Ellipsis, fontSize = sp(sizes.bodyTextSize))
                        }
                        episodeProgress[episode.id]?.takeIf { it > 0f && !watched }?.let {
                            LinearProgressIndicator(progress = { it }, Modifier.fillMaxWidth().padding(end = 8.dp), color = colors.primary, trackColor = Color.White.copy(alpha = 0.12f))
                        }
                    }
                }
            }
        }
        seasonIds.indexOf(seasonNumber).takeIf { it >= 0 }?.let { seasonIds.getOrNull(it + 1) }?.let { next ->
            TextButton(onClick = { onSeasonClick(next) }) { Text(seasonLabel(next)) }
        }
    }
}
