/*
 * Draws a full-width season header: artwork cropped to fill a box whose height follows the
 * available width, a gradient that fades its lower 260 dp into the background, and a centred
 * column of badges, a logo or styled title, and up to four genre chips. The class holds only
 * immutable parameters, and its single composable extension reads them to build the layout.
 * Callers must invoke it inside a BoxWithConstraints, because the height is derived from that
 * scope's maxWidth.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meta.MediaDetails
import app.generated.resources.Res
import app.generated.resources.hero_logo_content_description
import app.ui.theme.appFontFamily as heroTitleFontFamily
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/**
 * Carries the season data and layout flags for one header; nothing here is mutable, so a new
 * instance is needed to change what is drawn.
 */
class SeasonDetailContent(
    private val isExpanded: Boolean,
    private val onClick: (LayoutCoordinates) -> Unit,
    private val season: MediaDetails,
    private val seasonIndex: Int,
    private val headerOffset: Dp,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // A compact layout makes the header taller than it is wide, while an expanded one keeps it
        // short. For example, at 400 dp compact this is 532 dp, within 420–760. At 1000 dp
        // expanded it is 420 dp, which the clamp holds at 420.
        val sectionWidth = if (!isExpanded) {
            (maxWidth * 1.33f).coerceIn(420.dp, 760.dp)
        } else {
            (maxWidth * 0.42f).coerceIn(300.dp, 420.dp)
        }
        // The computed size is applied as the height; the width always fills the parent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(sectionWidth)
                .onGloballyPositioned { onClick(it) }
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Backdrop art is preferred; the poster is used only when no backdrop URL exists.
                val imageUrl = season.backdropUrl ?: season.posterUrl
                if (imageUrl != null) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = season.title,
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer { translationY = seasonIndex.toFloat() },
                        alignment = if (isExpanded) Alignment.TopCenter else Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Without any image URL, a plain surface-coloured fill keeps the box from
                    // being empty behind the gradient.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    )
                }
                // Fades the bottom of the artwork into the background
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(260.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    MaterialTheme.colorScheme.background.copy(alpha = 0.7f),
                                    MaterialTheme.colorScheme.background
                                )
                            )
                        )
                )
                // Bottom-aligned by the parent Box, so this text column sits over the faded part
                // of the artwork.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = if (isExpanded) 32.dp else 18.dp)
                        .padding(bottom = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StatusBadgesRow(season)
                    // The gap is added only when rating or release year is present, so the logo or
                    // title is not pushed down when neither exists.
                    if (season.rating != null || season.releaseYear != null) {
                        Spacer(Modifier.height(12.dp))
                    }
                    // A logo image replaces the text title whenever a logo URL is available.
                    if (season.logoUrl != null) {
                        AsyncImage(
                            model = season.logoUrl,
                            contentDescription = stringResource(
                                Res.string.hero_logo_content_description,
                                season.title
                            ),
                            modifier = Modifier
                                .fillMaxWidth(if (isExpanded) 0.56f else 0.6f)
                                .widthIn(max = headerOffset)
                                .height(if (isExpanded) 72.dp else 80.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        val title = season.title.trim()
                        val splitIndex = title.indexOf(' ')
                        // Everything after the first word is set in italics
                        val styledTitle = buildAnnotatedString {
                            // A negative index means the title has no space, so the whole of it is
                            // italic. An empty title appends nothing.
                            if (splitIndex <= 0) {
                                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                                    append(title)
                                }
                            } else {
                                // The first word keeps its trailing space in the regular style.
                                // For example, "The Last Season" gives splitIndex 3: "The " is
                                // regular and "Last Season" is italic.
                                append(title.substring(0, splitIndex + 1))
                                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                                    append(title.substring(splitIndex + 1))
                                }
                            }
                        }
                        Text(
                            text = styledTitle,
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displayLarge.copy(
                                fontSize = if (isExpanded) 56.sp else 46.sp,
                                fontFamily = heroTitleFontFamily(),
                                letterSpacing = (-1.4).sp,
                                lineHeight = if (isExpanded) 60.sp else 50.sp
                            )
                        )
                    }
                    // The spacer and chip row appear only when there is at least one genre.
                    if (season.genres.isNotEmpty()) {
                        Spacer(Modifier.height(10.dp))
                        // The row scrolls sideways, so chips that overflow the width stay
                        // reachable instead of being clipped.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only the first four genres are shown; any beyond that are dropped.
                            season.genres.take(4).forEach { genre ->
                                Surface(
                                    shape = RoundedCornerShape(999.dp),
                                    color = Color.White.copy(alpha = 0.08f),
                                    border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.14f))
                                ) {
                                    Text(text = genre)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
