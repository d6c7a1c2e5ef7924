package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [url] (written from its call in ProductionComponents), clipped to [shape] when one is given. */
@Composable
fun CoilImage(url: String?, contentDescription: String?, modifier: Modifier, shape: Shape?, contentScale: ContentScale) {
    AsyncImage(url, contentDescription, if (shape != null) modifier.clip(shape) else modifier, contentScale = contentScale)
}
