/*
 * Renders a media detail block in Compose: a metadata row (year or year range, runtime,
 * certification, and an IMDb badge when needed), a horizontally scrolling row of external rating
 * scores, genre and cast lines, and a plot that can be expanded. drawRatingRow is the entry point
 * and hands pieces to drawSourceList, drawKeyValue and drawSourceLabel. The sources table decides
 * which rating keys are displayed, in what order, and with which icon, tint and score formatter.
 * drawSourceList matches incoming ratings against that table by key.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meta.AppPreferences
import app.generated.resources.Res
import app.generated.resources.audience
import app.generated.resources.cast
import app.generated.resources.genres
import app.generated.resources.ic_audience
import app.generated.resources.ic_imdb
import app.generated.resources.ic_letterboxd
import app.generated.resources.ic_metacritic
import app.generated.resources.ic_rotten_tomatoes
import app.generated.resources.ic_tmdb
import app.generated.resources.ic_trakt
import app.generated.resources.show_less
import app.generated.resources.show_more
import app.meta.DurationFormat
import app.meta.MediaDetails
import app.meta.MetaExternalRating
import app.ui.shell.EyebrowHeaderUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

val imdbYellow = Color(0xFFF5C518)
val imdbBlack = Color(0xFF000000)

/**
 * Entry order here is the display order; a rating whose source key is not listed is never drawn.
 * The audience label is resolved only once, when this top-level property is first initialized, by
 * blocking on the suspending getString.
 */
val sources: List<RatingVisuals> = listOf(
    RatingVisuals("imdb", "IMDb", Res.drawable.ic_imdb, 30.dp, Color(0xFFF5C518), { formatScore(it) }),
    RatingVisuals("tmdb", "TMDB", Res.drawable.ic_tmdb, 16.dp, Color(0xFF01B4E4), { formatScore(it) }),
    RatingVisuals("tomatoes", "Rotten Tomatoes", Res.drawable.ic_rotten_tomatoes, 16.dp, Color(0xFFFA320A), { "${it.roundToInt()}%" }),
    RatingVisuals("metacritic", "Metacritic", Res.drawable.ic_metacritic, 16.dp, Color(0xFFFFCC33), { it.roundToInt().toString() }),
    RatingVisuals("trakt", "Trakt", Res.drawable.ic_trakt, 16.dp, Color(0xFFED1C24), { "${it.roundToInt()}%" }),
    RatingVisuals("letterboxd", "Letterboxd", Res.drawable.ic_letterboxd, 16.dp, Color(0xFF00E054), { formatScore(it) }),
    RatingVisuals("audience", runBlocking { getString(Res.string.audience) }, Res.drawable.ic_audience, 16.dp, Color(0xFFFA320A), { "${it.roundToInt()}%" }),
)

/**
 * Rounds to one decimal by scaling by ten, rounding to an integer, then splitting into whole part
 * and remainder, so 7.46 gives 75 and then "7.5", and 8.0 gives "8.0". roundToInt throws for NaN,
 * so a NaN score fails here.
 */
fun formatScore(value: Double): String {
    val scaled = (value * 10).roundToInt()
    return "${scaled / 10}.${abs(scaled % 10)}"
}

/**
 * Lays out the whole detail block top to bottom inside one column whose animateContentSize smooths
 * height changes as ratings arrive or the plot expands.
 */
@Composable
fun drawRatingRow(details: MediaDetails, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().animateContentSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A blank or whitespace-only release date counts as missing, so no year is shown.
        val releaseDate = details.releaseDate?.trim()?.takeIf { it.isNotEmpty() }
        val year: String? = if (releaseDate != null) {
            // The type is lowercased with Locale.ROOT so the match against the series names does
            // not depend on the device language.
            val typeLower = details.type.trim().lowercase(Locale.ROOT)
            if (typeLower == "series" || typeLower == "tvshow" || typeLower == "tv" || typeLower == "show") {
                // Series show a year range, left open while still running
                val startVal = EyebrowHeaderUtils.parseYear(releaseDate)
                if (startVal != null) {
                    val endVal = details.endDate?.let { EyebrowHeaderUtils.parseYear(it) }
                    // With start 2010: ended with end 2015 gives "2010 - 2015", ended with end
                    // 2010 gives "2010", ended with no parseable end gives "2010", and still
                    // running gives "2010 -".
                    if (AppPreferences.isEnded(details.status) && endVal != null) {
                        if (endVal == startVal) startVal.toString() else "$startVal - $endVal"
                    } else {
                        if (AppPreferences.isEnded(details.status)) {
                            startVal.toString()
                        } else {
                            "$startVal -"
                        }
                    }
                } else {
                    // For a series whose start year cannot be parsed, the trimmed raw release date
                    // is shown as it is.
                    releaseDate
                }
            } else {
                // For other types an unparseable date yields null, so the year is left out.
                EyebrowHeaderUtils.parseYear(releaseDate)?.toString()
            }
        } else {
            null
        }
        val duration = DurationFormat.format(details.runtime)
        val mpaa = details.certification?.trim()?.takeIf { it.isNotBlank() }
        val hasImdb = details.ratings.any { it.source == "imdb" }
        // Keeps the raw IMDb string only if it parses as a number above zero, so "0", "N/A" or
        // other text hide the badge; the string is displayed unchanged.
        val imdbScore = details.imdbRating?.takeIf { raw -> (raw.toDoubleOrNull() ?: 0.0) > 0.0 }
        // The row is skipped when every piece is absent, so no empty child takes up a 12.dp gap in
        // the column.
        if (year != null || duration != null || mpaa != null || (imdbScore != null && !hasImdb)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                if (year != null) {
                    Text(text = year, color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
                }
                if (duration != null) {
                    Text(text = duration, color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
                }
                if (mpaa != null) {
                    // The certification is drawn as an outlined chip in the default theme colour.
                    drawSourceLabel(mpaa)
                }
                // The IMDb score is shown here only when the rating list has no IMDb entry
                if (imdbScore != null && !hasImdb) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Surface(shape = RoundedCornerShape(4.dp), color = imdbYellow) {
                            Text(
                                text = "IMDb",
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                                color = imdbBlack,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = imdbScore, color = imdbYellow, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
        }

        val hasAnySourceData = details.ratings.isNotEmpty()

        // Visibility depends only on the list being non-empty; if none of the ratings match a
        // known key, drawSourceList draws nothing while this stays visible.
        AnimatedVisibility(
            visible = hasAnySourceData,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            drawSourceList(details.ratings)
        }

        if (details.genres.isNotEmpty()) {
            drawKeyValue(stringResource(Res.string.genres), details.genres.joinToString(", "))
        }
        if (details.cast.isNotEmpty()) {
            drawKeyValue(stringResource(Res.string.cast), details.cast.joinToString(", ") { it.name })
        }

        val plotText = details.description
        if (plotText != null && plotText.isNotBlank()) {
            // expandedPlot is not keyed, so it keeps its value when the description changes,
            // whereas showPlusToggle is keyed on the text and resets to false for a new
            // description.
            var expandedPlot by remember { mutableStateOf(false) }
            var showPlusToggle by remember(plotText) { mutableStateOf(false) }
            Column(modifier = Modifier.animateContentSize()) {
                // Int.MAX_VALUE removes the line limit when expanded; collapsed text stops at
                // three lines with an ellipsis.
                val limitLines = if (expandedPlot) Int.MAX_VALUE else 3

                Text(
                    text = plotText,
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = limitLines,
                    // The toggle appears once the collapsed text is cut off
                    onTextLayout = { result ->
                        if (!expandedPlot && result.hasVisualOverflow) {
                            // The flag is only ever set to true, never cleared, so after expanding
                            // (when the text no longer overflows) the toggle stays visible to
                            // offer collapsing again.
                            showPlusToggle = true
                        }
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )

                if (showPlusToggle) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The label follows the current state: "show more" while collapsed, "show
                    // less" while expanded.
                    val toggleText = if (expandedPlot) stringResource(Res.string.show_less) else stringResource(Res.string.show_more)
                    Text(
                        text = toggleText,
                        modifier = Modifier.clickable { expandedPlot = !expandedPlot },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

@Composable
fun drawKeyValue(label: String, value: String) {
    // The label and value are separate Texts, so a long value wraps within the width left after
    // the label.
    Row {
        Text(text = "$label:  ", color = MaterialTheme.colorScheme.onSurfaceVariant, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun drawSourceList(ratings: List<MetaExternalRating>) {
    // Follows the order of [sources]; ratings from unknown sources are skipped
    val matchedSources = remember(ratings) {
        // With duplicate source keys, associateBy keeps the last rating for that key.
        val bySource = ratings.associateBy { it.source }
        // Iterating the sources table rather than the ratings puts the scores in table order
        // whatever order they arrive in.
        sources.mapNotNull { visual -> bySource[visual.key]?.let { visual to it } }
    }
    // Returning early avoids an empty scrollable row.
    if (matchedSources.isEmpty()) return

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for ((visual, rating) in matchedSources) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon height comes from the table entry, and the source's display name serves
                // as the content description.
                Image(painter = painterResource(visual.icon), contentDescription = visual.name, modifier = Modifier.height(visual.height))
                Spacer(modifier = Modifier.width(4.dp))
                // Each source formats with its own rule, for example Rotten Tomatoes 87.4 becomes
                // "87%", Metacritic 71.6 becomes "72", and TMDB 7.46 becomes "7.5".
                val scoreText = visual.format(rating.value)
                Text(text = scoreText, color = visual.color, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
            }
        }
    }
}

@Composable
fun drawSourceLabel(label: String, color: Color = MaterialTheme.colorScheme.onSurfaceVariant) {
    Box(
        modifier = Modifier
            .border(BorderStroke(1.dp, color.copy(alpha = 0.55f)), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(text = label, color = color, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelMedium)
    }
}
