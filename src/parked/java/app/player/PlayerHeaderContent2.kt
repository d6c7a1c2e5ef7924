/*
 * Draws a bottom-aligned header column sized from the width of the surrounding
 * BoxWithConstraintsScope. The column holds a label, then either an image loaded from title or
 * subtitle as large text, then a range or fallback line, and finally an optional description and
 * an optional footnote. Padding, image height, font scale, line counts and footnote width all come
 * from two width breakpoints computed at the start of invoke.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.player_header_label
import app.generated.resources.player_header_range
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

internal class PlayerHeaderContent2(
    private val padding: Dp,
    private val sizing: PlayerLayoutMetrics,
    private val title: String?,
    private val subtitle: String,
    private val showSpeed: Boolean,
    private val rangeMin: Int?,
    private val rangeMax: Int?,
    private val fallbackText: String,
    private val description: String?,
    private val footnote: String?
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The two flags give three bands: under 340.dp both are true, from 340 to 419.dp only
        // compact is true, and from 420.dp neither is. At 380.dp, for example, nowTop becomes
        // 40.dp.
        val compact = scope.maxWidth < 420.dp
        val narrow = scope.maxWidth < 340.dp
        // nowSize is applied as the column's top padding, not as a text size.
        val nowSize = if (compact) 24.dp else 40.dp
        // nowTop is applied as the column's bottom padding: 24, 40 or 120.dp across the three
        // bands.
        val nowTop = if (narrow) 24.dp else if (compact) 40.dp else 120.dp
        // nowSpace is the height given to the image when title is set.
        val nowSpace = if (narrow) 48.dp else if (compact) 64.dp else 96.dp
        // subSize scales sizing.baseFontSize in TextComponentTitle.
        val subSize = if (compact) 1.35f else 1.8f
        val subLines = if (compact) 2 else 3
        // subAlpha is passed to fillMaxWidth as the footnote's width fraction, so the footnote
        // spans 82% of the width when compact and 62% otherwise.
        val subAlpha = if (compact) 0.82f else 0.62f

        // nowStyle is used only by the footnote.
        val nowStyle = if (compact) MaterialTheme.typography.bodyMedium.copy(lineHeight = 20.sp) else MaterialTheme.typography.bodyLarge.copy(lineHeight = 24.sp)
        // The same combined inset is applied on both start and end.
        val horizontal = padding + sizing.horizontalInset
        // With Arrangement.Bottom, the content stacks upward from the bottom padding.
        val nowModifier = Modifier.fillMaxSize().padding(start = horizontal, top = nowSize, end = horizontal, bottom = nowTop)

        Column(
                modifier = nowModifier,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(Res.string.player_header_label),
                    color = Color(4290295992L),
                    style = MaterialTheme.typography.bodyLarge
            )

            val textPadding = if (compact) 8.dp else 12.dp
            Spacer(Modifier.height(textPadding))

            // Logo image when one is set, otherwise the title as text
            if (title?.isNotBlank() == true) {
                // title is the image model, and subtitle doubles as the image's content
                // description.
                AsyncImage(
                        model = title,
                        contentDescription = subtitle,
                        modifier = Modifier.height(nowSpace),
                        alignment = Alignment.CenterStart,
                        contentScale = ContentScale.Fit
                )
            } else {
                TextComponentTitle(compact, subSize)
            }

            val infoPadding = if (compact) 6.dp else 8.dp
            // Both bounds must be non-null and showSpeed must be true; otherwise fallbackText is
            // shown.
            val speedText = if (showSpeed && rangeMin != null && rangeMax != null) {
                stringResource(Res.string.player_header_range, rangeMin, rangeMax)
            } else {
                fallbackText
            }
            Text(
                    text = speedText,
                    modifier = Modifier.padding(top = infoPadding),
                    color = Color(4291611852L),
                    style = MaterialTheme.typography.bodyLarge
            )

            val descText = description
            // A null or blank description draws nothing and adds no spacing.
            if (descText?.isNotBlank() == true) {
                Text(
                        text = descText,
                        modifier = Modifier.padding(top = if (compact) 8.dp else 12.dp),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (compact) 1 else 2,
                        style = MaterialTheme.typography.titleMedium
                )
            }

            val footText = footnote
            // The footnote is skipped entirely when it is null or blank.
            if (footText?.isNotBlank() == true) {
                val footModifier = Modifier.padding(top = if (compact) 10.dp else 16.dp)
                TextFootnote(footText, footModifier.fillMaxWidth(subAlpha), subLines, nowStyle)
            }
        }
    }

    @Composable
    private fun TextComponentTitle(compact: Boolean, subSize: Float) {
        Text(
                text = subtitle,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (compact) 1 else 2,
                style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = Math.max(sizing.baseFontSize.value * subSize, 32f).sp,
                        fontWeight = FontWeight.SemiBold
                )
        )
    }

    @Composable
    private fun TextFootnote(text: String, modifier: Modifier, maxLines: Int, style: androidx.compose.ui.text.TextStyle) {
        Text(
                text = text,
                modifier = modifier,
                color = Color(4292269782L),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = maxLines,
                style = style
        )
    }
}
