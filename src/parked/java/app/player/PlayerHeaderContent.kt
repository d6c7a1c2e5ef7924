/*
 * Draws a bounded card with a title row, a tab row and a scrolling body whose section is picked by
 * the selected tab. Every field passes straight into the card styling or one of the child
 * composables, and none is changed here.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import org.jetbrains.compose.resources.stringResource
import strings.PlayerStrings

/**
 * invoke never reads its scope argument, so the card can be invoked from any layout scope.
 */
class PlayerHeaderContent(
    private val expandedHeight: Float,
    private val theme: ColorScheme,
    private val tab: HeaderTab,
    private val onTabSelect: (Any?) -> Unit,
    private val tabs: List<*>,
    private val selectedIndex: Int,
    private val onTabClick: (Any?) -> Unit,
    private val items: List<*>,
    private val heading: String,
    private val enabled: Boolean,
    private val onAction: (Any?) -> Unit,
    private val actionContent: () -> Unit,
    private val style: PanelStyle,
    private val expanded: Boolean,
    private val onToggle: (Any?) -> Unit
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Width is 90% of the available width, capped at 420.dp. Height is capped at 95% of
        // expandedHeight read as dp, so 600 gives at most 570.dp. The same 24.dp shape clips the
        // background and draws the border so their edges line up.
        Box(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxWidth(0.9f)
                .heightIn(max = (expandedHeight * 0.95f).dp)
                .clip(RoundedCornerShape(24.dp))
                .background(theme.surface)
                .border(1.dp, theme.outlineVariant.copy(alpha = 0.8f), RoundedCornerShape(24.dp))
                // Swallows clicks so they don't reach the player underneath.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(PlayerStrings.headerTitle.value),
                        color = theme.onSurface,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // The tab row sits outside the scrolling column, so it stays in place while the
                // section below it scrolls.
                HeaderTabRow(tab, onTabSelect)
                // The card's height cap bounds this column, so a long section scrolls inside the
                // card instead of growing past it.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                ) {
                    // Tab ordinal 0 shows the indexed list with selectedIndex, 1 shows the items
                    // section with its heading, action and enabled flag, and 2 shows the style
                    // section with its expand toggle. Any further ordinal throws
                    // NoWhenBranchMatchedException.
                    when (tab.ordinal) {
                        0 -> IndexedItemsSection(tabs, selectedIndex, onTabClick)
                        1 -> ItemsSection(heading, items, actionContent, onAction, enabled)
                        2 -> StyleSection(style, expanded, onToggle)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
