/*
 * Draws a row of four action tiles that share the width equally and are sized by one compact flag.
 * ActionRow picks the tile side, gap and caption size once. It passes them to each ActionItem
 * through the parameters named elevation and color. The only state here is whether the info dialog
 * is showing: ActionRow holds it, the last tile sets it, and either dialog action clears it.
 * Tinted tiles draw in baseColor and plain tiles in accentColor, both defined at file level.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.ConstantTable
import app.strings.PrimaryValues
import org.jetbrains.compose.resources.stringResource

const val NO_FLAGS = 0
private val accentColor = Color(4294044895L)
private val accentColorDim = accentColor.copy(alpha = 0.62f)
private val baseColor = Color(4291136767L)

/**
 * Row of equal-width action buttons. The first one toggles the library state,
 * the next two are disabled, and the last one opens a dialog.
 */
@Composable
fun ActionRow(
    inLibrary: Boolean,
    onLibraryClick: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    // Compact mode makes tiles bigger, not smaller: 48.dp instead of 42.dp, with wider gaps and
    // larger captions. This value becomes each tile's square side.
    val buttonHeight = if (compact) 48.dp else 42.dp
    val gap = if (compact) 16.dp else 12.dp
    val labelSize = if (compact) 12.sp else 11.sp
    // remember keeps the flag across recompositions. It goes back to false when ActionRow leaves
    // composition.
    var showDialog by remember { mutableStateOf(false) }
    // Tapping outside and pressing OK both clear the flag, so the dialog is shown only while
    // showDialog is true.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) { Text("OK") }
            },
            icon = { Icon(ActionIcons.checkIcon, contentDescription = null) },
            title = { Text(stringResource(PrimaryValues.dialogLabel.value)) },
            text = { Text("Not available yet.") },
        )
    }
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(gap),
    ) {
        // inLibrary picks both the caption string and the tinted style. The click goes straight to
        // the caller, so the caller owns the library state.
        ActionItem(
            icon = AppSupport.getArrowBackIcon(),
            contentDescription = if (inLibrary) stringResource(ConstantTable.inLibraryLabel.value) else stringResource(ConstantTable.notInLibraryLabel()),
            tinted = inLibrary,
            elevation = buttonHeight,
            color = labelSize,
            onClick = onLibraryClick,
            modifier = Modifier.weight(1f),
        )
        // With enabled false, clickable is switched off and the tile is drawn at 0.4 alpha, so
        // this empty onClick never runs.
        ActionItem(
            icon = Icons.Filled.Visibility,
            contentDescription = stringResource(PrimaryValues.visibilityLabel.value),
            tinted = false,
            elevation = buttonHeight,
            color = labelSize,
            onClick = { },
            modifier = Modifier.weight(1f),
            enabled = false,
        )
        ActionItem(
            icon = Icons.Filled.Star,
            contentDescription = stringResource(PrimaryValues.starLabel.value),
            tinted = false,
            elevation = buttonHeight,
            color = labelSize,
            onClick = { },
            modifier = Modifier.weight(1f),
            enabled = false,
        )
        // The caption reuses the dialog label, so it matches the title of the dialog it opens.
        ActionItem(
            icon = ActionIcons.checkIcon,
            contentDescription = stringResource(PrimaryValues.dialogLabel.value),
            tinted = false,
            elevation = buttonHeight,
            color = labelSize,
            onClick = { showDialog = true },
            modifier = Modifier.weight(1f),
            enabled = true,
        )
    }
}

/** A single equal-width action button: a rounded icon tile above a one-line caption, dimmed when disabled. */
@Composable
private fun ActionItem(
    icon: ImageVector,
    contentDescription: String,
    tinted: Boolean,
    elevation: Dp,
    color: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // Tinted tiles use baseColor at 20% for the fill and 40% for the border. Plain tiles use faint
    // white at 4% and 10%.
    val tintedFill = baseColor.copy(alpha = 0.2f)
    val tintedBorder = baseColor.copy(alpha = 0.4f)
    val plainFill = Color.White.copy(alpha = 0.04f)
    val plainBorder = Color.White.copy(alpha = 0.1f)
    // This is a multiplier for the whole tile: 1.0 when enabled and 0.4 when disabled.
    val alpha = if (enabled) 1.0f else 0.4f
    // The whole column, icon and caption together, is the click target.
    Column(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // elevation is the square tile size and the icon is 46% of it. For example, 42.dp gives an
        // icon of about 19.3.dp.
        Box(
            modifier = Modifier
                .size(elevation)
                .background(if (tinted) tintedFill else plainFill, RoundedCornerShape(12.dp))
                .border(BorderStroke(0.5.dp, if (tinted) tintedBorder else plainBorder), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                contentDescription,
                Modifier.size(elevation * 0.46f),
                tint = (if (tinted) baseColor else accentColor).copy(alpha = alpha)
            )
        }
        Spacer(Modifier.height(6.dp))
        // The caption multiplies its colour's own alpha, while the icon replaces alpha outright.
        // So a disabled plain caption ends at 0.62 × 0.4 ≈ 0.25 alpha.
        Text(
            text = contentDescription,
            color = (if (tinted) baseColor else accentColorDim).let { it.copy(alpha = it.alpha * alpha) },
            fontWeight = if (tinted) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = color)
        )
    }
}
