package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's icons that the detail sections draw by name. */
enum class AppIcon { PlayerPlay }

/** The painter of [icon]. */
@Composable
fun appIconPainter(icon: AppIcon): Painter = when (icon) {
    AppIcon.PlayerPlay -> rememberVectorPainter(Icons.Filled.PlayArrow)
}

/** The app's modal bottom sheet: the material sheet in the app's colours, with [content] inside. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppModalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(onDismissRequest, sheetState = sheetState, shape = shape, containerColor = MaterialTheme.colorScheme.surface, contentColor = contentColor) {
        content()
    }
}

/** A titled row of [items] (no title when blank), each drawn by [itemContent]. */
@Composable
fun <T> HorizontalMediaRow(
    title: String,
    items: List<T>,
    modifier: Modifier,
    horizontalPadding: Dp,
    contentPadding: PaddingValues,
    showAll: Boolean,
    key: (T) -> Any,
    itemContent: @Composable (T) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (title.isNotBlank()) Text(title, Modifier.padding(horizontal = horizontalPadding), style = MaterialTheme.typography.titleMedium)
        LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items, key = key) { itemContent(it) }
        }
    }
}
