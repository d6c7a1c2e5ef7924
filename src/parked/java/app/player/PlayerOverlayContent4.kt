/*
 * Builds the animated source-picker panel for the player: a rounded, bordered surface capped at
 * 520dp tall and 600dp wide that holds a header with back and close buttons, optional source
 * filter chips and a body. The body is chosen from StreamsUiState: a spinner while the first
 * results load, an empty message, or a lazy list of streams from the visible addons. Chip taps
 * report an addon id, or null for all sources, through onSelect, and the panel itself changes no
 * state.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.HeaderActionIcon
import org.jetbrains.compose.resources.stringResource
import app.generated.resources.Res
import app.generated.resources.all_sources
import app.generated.resources.back_label
import app.generated.resources.close_label
import app.generated.resources.no_streams
import app.generated.resources.panel_title
import app.streams.StreamsUiState

/**
 * Width is 92% of the parent but no more than 600dp, so on an 800dp-wide parent the 736dp share is
 * capped at 600dp. onBack and onClose are wired to the header buttons, and onItemClick goes to the
 * stream rows.
 */
internal fun playerOverlayContent4(
    colorScheme: ColorScheme,
    uiState: StreamsUiState,
    titleText: String,
    subtitleText: String,
    onItemClick: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onSelect: (String?) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .heightIn(max = 520.dp)
            .fillMaxWidth(0.92f)
            .widthIn(max = 600.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colorScheme.surface)
            .border(1.dp, colorScheme.outlineVariant.copy(alpha = 0.8f), RoundedCornerShape(24.dp))
            // Swallows taps so they do not reach what lies behind the panel.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = e0.i_2.f,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.panel_title),
                    color = colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = n3.v_2.n
                )
                // Only the back button passes an icon, and the two buttons sit 8dp apart.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PanelHeaderButton(stringResource(Res.string.back_label), onBack, HeaderActionIcon)
                    PanelHeaderButton(stringResource(Res.string.close_label), onClose)
                }
            }

            val addons = uiState.addons
            val selectedId = uiState.selectedAddonId
            // Keyed on addons, so names are recomputed only when the addon list changes, and
            // duplicates collapse: addons named A, A and B give [A, B], which is two names and so
            // shows the chips.
            val names = remember(addons) { addons.map { it.name }.distinct() }

            // Source filter chips are only offered when there is more than one source.
            if (names.size > 1) {
                // Scrolls sideways so that any number of chips fits on one line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The All chip is selected exactly when no addon id is selected.
                    SourceFilterChip(
                        label = stringResource(Res.string.all_sources),
                        selected = selectedId == null,
                        onClick = { onSelect(null) }
                    )
                    for (name in names) {
                        // Picks the first addon with this name, so when names repeat, the chip's
                        // selected, loading and error flags and the id it sends all come from that
                        // first match.
                        val addon = addons.firstOrNull { it.name == name }
                        SourceFilterChip(
                            name,
                            selectedId == addon?.id,
                            addon != null && addon.isLoading,
                            addon?.error != null,
                            { onSelect(addon?.id) }
                        )
                    }
                }
            }

            // The spinner shows only before any stream arrives; once streams exist, loading
            // continues behind the list instead of replacing it.
            if (uiState.isLoading && uiState.streams.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = colorScheme.primary,
                        strokeWidth = 2.dp
                    )
                }
            } else if (uiState.streams.isEmpty()) {
                // Reached when loading has finished with no streams.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(Res.string.no_streams),
                        color = colorScheme.onSurfaceVariant,
                        fontSize = 14.sp
                    )
                }
            } else {
                // Rows come from visibleAddons flattened in addon order, while the checks above
                // test uiState.streams, so the two lists can differ in content.
                val streams = uiState.visibleAddons.flatMap { it.streams }
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Passes the same titleText and subtitleText to the rows along with
                    // onItemClick.
                    streamItems(streams, titleText, subtitleText, onItemClick)
                }
            }
        }
    }
}
