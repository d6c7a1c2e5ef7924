/*
 * Renders the track selection card: a fixed title row followed by either an empty-state message or
 * a scrollable list of audio track rows. Each row is marked selected by comparing its own track
 * index with selectedIndex, and a click reports that index through onSelect. The card takes its
 * own clicks, so only taps outside it reach the backdrop's dismiss handler.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.player_tracks_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnimatedVisibilityScope.PlayerOverlayContent(
    colorScheme: ColorScheme,
    items: List<AudioTrackInfo>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    // widthIn comes before fillMaxWidth, so the 90% fraction applies to the already capped width.
    // A 600 dp parent gives 420 × 0.9 = 378 dp, and a 400 dp parent gives 360 dp. Height is capped
    // at 600 dp, and the list scrolls beyond that.
    Box(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth(0.9f)
            .heightIn(max = 600.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colorScheme.surface)
            .border(1.dp, colorScheme.outlineVariant.copy(alpha = 0.8f), RoundedCornerShape(24.dp))
            // Consumes clicks on the card so they do not reach the backdrop.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember { {} }
            )
    ) {
        Column(modifier = Modifier) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.player_tracks_title),
                    color = colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // An empty list shows EmptyTrackList in place of the scrolling column; the title row
            // stays in both cases.
            if (items.isEmpty()) {
                EmptyTrackList()
            } else {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Selection uses track.index, not the list position, so selectedIndex must
                    // hold a track's own index. The position from forEachIndexed is ignored.
                    items.forEachIndexed { _, track ->
                        val isSelected = track.index == selectedIndex
                        // Keyed on onSelect and track, so AudioTrackRow receives the same lambda
                        // instance across recompositions until either of them changes.
                        val onClick = remember(onSelect, track) { { onSelect(track.index) } }
                        AudioTrackRow(track, isSelected, onClick)
                    }
                }
            }
        }
    }
}
